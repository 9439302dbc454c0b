/*
 * Binds the download screen layout, rooted at a RelativeLayout, to typed references for its chip
 * group, no-items LinearLayout and list. Each inflate path ends in bind, which checks the three
 * children in order and throws naming the first missing one, so a returned binding has every field
 * non-null. Unlike the swipe-refresh layouts, the root is held only in rootView.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentStmDownloadBbrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ChipGroup chipGroupbbr;

    @NonNull
    public final LinearLayout fragmentDownloadNoItemLlbbr;

    @NonNull
    public final RecyclerView fragmentDownloadRecyclerbbr;

    private FragmentStmDownloadBbrBinding(@NonNull RelativeLayout relativeLayout, @NonNull ChipGroup chipGroup, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.chipGroupbbr = chipGroup;
        this.fragmentDownloadNoItemLlbbr = linearLayout;
        this.fragmentDownloadRecyclerbbr = recyclerView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStmDownloadBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStmDownloadBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and adds the view manually, so a null viewGroup with attachToParent
        // true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_stm_download_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentStmDownloadBbrBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so on failure it holds the ID of the first child
        // not found: chip group first, then the no-items layout, then the list.
        int id = R.id.chip_groupbbr;
        ChipGroup chipGroup = (ChipGroup) view.findViewById(R.id.chip_groupbbr);
        if (chipGroup != null) {
            id = R.id.fragment_download_no_item_llbbr;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.fragment_download_no_item_llbbr);
            if (linearLayout != null) {
                id = R.id.fragment_download_recyclerbbr;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_download_recyclerbbr);
                if (recyclerView != null) {
                    // The root is cast to RelativeLayout only after all three children are found.
                    return new FragmentStmDownloadBbrBinding((RelativeLayout) view, chipGroup, linearLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
