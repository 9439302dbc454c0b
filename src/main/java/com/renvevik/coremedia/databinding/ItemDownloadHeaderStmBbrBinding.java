/*
 * Binds a download header item, rooted at a RelativeLayout, to its single TextView. Both inflate
 * overloads inflate detached and hand the view to bind, which returns a binding if the TextView is
 * found and throws naming its ID otherwise.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class ItemDownloadHeaderStmBbrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemDownloadHeaderTvbbr;

    private ItemDownloadHeaderStmBbrBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.itemDownloadHeaderTvbbr = textView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDownloadHeaderStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDownloadHeaderStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching happens through addView afterwards, so attachToParent true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_download_header_stm_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemDownloadHeaderStmBbrBinding bind(@NonNull View view) {
        // With only one child there is no id variable; the failure message uses
        // item_download_header_tvbbr directly.
        TextView textView = (TextView) view.findViewById(R.id.item_download_header_tvbbr);
        if (textView != null) {
            // The root is cast to RelativeLayout only after the TextView is found.
            return new ItemDownloadHeaderStmBbrBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_download_header_tvbbr)));
    }
}
