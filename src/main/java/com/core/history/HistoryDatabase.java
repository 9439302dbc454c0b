/*
 * Room database holding only the history table; Room supplies the implementation behind
 * historyDao.
 */
package com.core.history;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The "history" database of visited pages.
 */
@Database(entities = {HistoryModel.class}, version = 1, exportSchema = false)
public abstract class HistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
