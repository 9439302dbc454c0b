/*
 * Shows a title-less dialog that asks whether to delete one download, with the title naming the
 * media kind passed in. showDialogConfirmbbr builds it, attaches the listener and shows it. Either
 * button closes the dialog, and only the OK button first passes the stored download id to the
 * listener.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.ui_bbr;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvevik.coremedia.R;

public class BbrDialogConfirmDelete extends Dialog implements View.OnClickListener {
    private long mDownloadIdbbr;
    private String mimeTypebbr;
    private BbrDialogConfirmDelete.STMOnDialogConFirm onDialogConFirmbbr;

    /**
     * Everything is set up in the constructor. requestWindowFeature has to run before
     * setContentView, and the layout has to be set before initViewbbr can find its views.
     */
    public BbrDialogConfirmDelete(@NonNull Context context, long downloadId, String mimeType) {
        super(context);
        mDownloadIdbbr = downloadId;
        mimeTypebbr = mimeType;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // The window background is made transparent so that only the inflated layout is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_confirm_delete_stm_bbr);

        initViewbbr(context);
    }

    public static void showDialogConfirmbbr(Context context, BbrDialogConfirmDelete.STMOnDialogConFirm onDialogConFirm,
                                            long downloadId, String mimeType) {
        BbrDialogConfirmDelete dialog = new BbrDialogConfirmDelete(context, downloadId, mimeType);
        // The listener is attached before show(), so it is in place before any button can be
        // clicked.
        dialog.setOnDialogConFirmbbr(onDialogConFirm);
        dialog.show();
    }

    public void setOnDialogConFirmbbr(BbrDialogConfirmDelete.STMOnDialogConFirm onDialogConFirmbbr) {
        this.onDialogConFirmbbr = onDialogConFirmbbr;
    }

    private void initViewbbr(Context context) {
        TextView tvTitle = findViewById(R.id.tvTitlebbr);
        tvTitle.setText(context.getString(R.string.dialog_delete_title, mimeTypebbr));
        findViewById(R.id.dialog_confirm_delete_cancelbbr).setOnClickListener(this);
        findViewById(R.id.dialog_confirm_delete_okebbr).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, OK behaves like cancel and just closes the dialog.
        if (v.getId() == R.id.dialog_confirm_delete_okebbr) {
            if (onDialogConFirmbbr != null) {
                onDialogConFirmbbr.onConfirmOkbbr(mDownloadIdbbr);
            }
        }
        // Runs for both buttons, so the dialog always closes after a click.
        cancel();
    }

    public interface STMOnDialogConFirm {
        void onConfirmOkbbr(long downloadId);
    }
}
