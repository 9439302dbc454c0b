/*
 * Fixes the startup order in onCreate so a subclass only supplies a layout id and two hooks.
 * bindClicks wires one click listener to many views at once.
 */
package com.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the screen's layout, then lets it look up its views and initialise, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutResId();

    /**
     * An overload with no arguments, separate from the framework's findViewById(int). It runs
     * after setContentView, so lookups inside it find the layout's views.
     */
    protected abstract void findViewById();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        findViewById();
        onCreateInit(savedInstanceState);
    }

    protected void onCreateInit(Bundle savedInstanceState) {
    }

    /**
     * Each id must name a view in the layout already set, because findViewById(int) returns null
     * for an id it cannot find.
     */
    protected void bindClicks(View.OnClickListener listener, int[] ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }
}
