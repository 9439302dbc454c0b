/*
 * Only the constructor that takes an AttributeSet exists, so the bar is created from an XML layout
 * with the platform's horizontal style.
 */
package com.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of a download's progress, 0 to 100 (setProgress).
 */
public class DownLoadProgressbar extends ProgressBar {

    public DownLoadProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
