/*
 * Room entity for one history row. The id stays 0 until Room assigns one on insert, and setId lets
 * Room fill it when reading rows back.
 */
package com.core.history;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page finished in the web page: its title and link.
 */
@Entity(tableName = "history")
public class HistoryModel {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String link;

    public HistoryModel(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getTitle() { return title; }

    public String getLink() { return link; }
}
