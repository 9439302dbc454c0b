/*
 * Converts one chunk row between Android database forms. converterToContentValues builds column
 * values for writing, and cursorToChunk fills the fields from the cursor's current row, so the
 * column names in both methods must match.
 */
package com.downloader.database.elements;

import android.content.ContentValues;
import android.database.Cursor;

public class Chunk {
    public int id = 0;
    public int task_id;
    public long begin;
    public long end;
    public boolean completed;


    public Chunk(int task_id){
        this.task_id = task_id;
    }
    public ContentValues converterToContentValues()
    {
        ContentValues values = new ContentValues();
        // When id keeps its default of 0, no id column is put, so the values carry only the other
        // four columns.
        if (id != 0)
        {
            values.put("id", id);
        }
        values.put("task_id", task_id);
        values.put("begin", begin);
        values.put("end", end);
        values.put("completed", completed);
        return values;
    }
    public void cursorToChunk(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndex("id"));
        task_id = cursor.getInt(cursor.getColumnIndex("task_id"));
        begin = cursor.getLong(cursor.getColumnIndex("begin"));
        end = cursor.getLong(cursor.getColumnIndex("end"));
        // The flag is read back as an integer, and any value above 0 counts as true.
        completed = cursor.getInt(cursor.getColumnIndex("completed")) > 0;
    }

}
