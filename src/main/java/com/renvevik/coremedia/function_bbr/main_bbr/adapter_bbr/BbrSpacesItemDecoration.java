/*
 * A RecyclerView decoration that adds vertical gaps of 5 dp between items.
 */
package com.renvevik.coremedia.function_bbr.main_bbr.adapter_bbr;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.Utils;

public class BbrSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    private Context context;

    public BbrSpacesItemDecoration(int space, Context context) {
        this.space = space;
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views that are being removed can report RecyclerView.NO_POSITION (-1); such a view falls
        // to the else branch and gets only a bottom gap.
        int pos = parent.getChildAdapterPosition(view);
        // Without an attached adapter, outRect is left as passed in, so no spacing is added.
        if (parent.getAdapter() != null) {
            parent.getAdapter().getItemViewType(pos);
            // The first item gets 5 dp above and below it, and every other item gets only 5 dp
            // below, so each pair of neighbours is 5 dp apart.
            if (pos == 0) {
                outRect.bottom = Utils.convertDpToPixel(5, context);
                outRect.top = Utils.convertDpToPixel(5, context);
            } else {
                outRect.bottom = Utils.convertDpToPixel(5, context);
            }
        }
    }
}
