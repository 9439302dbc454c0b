/*
 * Public fields that callers read and write directly. converterToContentValues and cursorToTask
 * map the same column names in both directions, so a column added to one must be added to the
 * other. statebbr is stored under "state". percentCommonbbr starts at -1 and is neither written to
 * nor read from the table.
 */
package com.downloader.database.elements;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Row of the task table: one file downloaded from url into save_address/name.extension, with its
 * state, progress and the media details the download pages show.
 */
public class Task implements Serializable {
    public static final int STATE_INIT = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_FINISHED = 5;

    /** Newest task first. */
    public static final Comparator<Task> SORT_ID = (a, b) -> Integer.compare(b.id, a.id);

    /**
     * A value of 0 means the row has no id yet; converterToContentValues then leaves the id column
     * out.
     */
    public int id = 0;
    public String name;
    public String extension;
    public String url;
    public String save_address;
    public long size;
    /**
     * Holds one of the STATE_ constants, from 0 to 5.
     */
    public int statebbr = STATE_INIT;
    public int percent;
    public int percentCommonbbr = -1;
    public int mimeType;
    public int appType;
    public int videoTaskId;
    public String thumbnailUrl;
    public long completeTime;
    public long duration;

    /**
     * For a name of clip and an extension of mp4, the result is clip.mp4.
     */
    public String getFullName() {
        return name + "." + extension;
    }

    public ContentValues converterToContentValues() {
        ContentValues values = new ContentValues();
        // With id 0, no id is put, so an insert leaves the key to the database and an update with
        // these values does not overwrite it.
        if (id != 0) {
            values.put("id", id);
        }
        values.put("name", name);
        values.put("extension", extension);
        values.put("url", url);
        values.put("save_address", save_address);
        values.put("size", size);
        values.put("state", statebbr);
        values.put("percent", percent);
        values.put("mime_type", mimeType);
        values.put("app_type", appType);
        values.put("video_task_id", videoTaskId);
        values.put("thumbnail_url", thumbnailUrl);
        values.put("complete_time", completeTime);
        values.put("duration", duration);
        return values;
    }

    /**
     * The cursor must already sit on a row and must include every mapped column.
     * getColumnIndexOrThrow throws IllegalArgumentException for any column that is missing.
     */
    public void cursorToTask(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        extension = cursor.getString(cursor.getColumnIndexOrThrow("extension"));
        url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        save_address = cursor.getString(cursor.getColumnIndexOrThrow("save_address"));
        size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
        statebbr = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
        percent = cursor.getInt(cursor.getColumnIndexOrThrow("percent"));
        mimeType = cursor.getInt(cursor.getColumnIndexOrThrow("mime_type"));
        appType = cursor.getInt(cursor.getColumnIndexOrThrow("app_type"));
        videoTaskId = cursor.getInt(cursor.getColumnIndexOrThrow("video_task_id"));
        thumbnailUrl = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_url"));
        completeTime = cursor.getLong(cursor.getColumnIndexOrThrow("complete_time"));
        duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
    }
}
