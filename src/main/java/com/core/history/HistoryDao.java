/*
 * Room access to the history table. getAll returns the newest id first, and delete matches rows by
 * primary key.
 */
package com.core.history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history ORDER BY id DESC")
    List<HistoryModel> getAll();

    @Insert
    void insert(HistoryModel historyModel);

    @Delete
    void delete(HistoryModel historyModel);
}
