/*
 * Binds the home screen layout, rooted at a RelativeLayout, to typed references for seven
 * children: a BbrDownloadInfoView, two LinearLayout groups, a loading RelativeLayout, a
 * TextInputEditText, a ScrollView and an ImageView. Both inflate overloads inflate the layout
 * detached and pass it to bind. bind looks up the children one after another and stops at the
 * first missing one, throwing an exception that names it, so a binding exists only when all seven
 * are present. The root RelativeLayout is a separate view from the loading RelativeLayout.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;
import com.renvevik.coremedia.function_bbr.main_bbr.BbrDownloadInfoView;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeStmFragmentBbrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BbrDownloadInfoView fragmentHomeDownloadInfobbr;

    @NonNull
    public final LinearLayout fragmentHomeGroupPasteLinkRlbbr;

    @NonNull
    public final LinearLayout fragmentHomeGroupScrollLlbbr;

    @NonNull
    public final RelativeLayout fragmentHomeLoadingRlbbr;

    @NonNull
    public final TextInputEditText fragmentHomePasteLinkEdtbbr;

    @NonNull
    public final ScrollView fragmentHomeScrollViewbbr;

    @NonNull
    public final ImageView ivDownloadbbr;

    /**
     * Two LinearLayouts and two RelativeLayouts share types, so only argument position tells them
     * apart: the first RelativeLayout is the root and the second the loading view; the first
     * LinearLayout is the paste-link group and the second the scroll group.
     */
    private HomeStmFragmentBbrBinding(@NonNull RelativeLayout relativeLayout, @NonNull BbrDownloadInfoView bbrDownloadInfoView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull TextInputEditText textInputEditText, @NonNull ScrollView scrollView, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.fragmentHomeDownloadInfobbr = bbrDownloadInfoView;
        this.fragmentHomeGroupPasteLinkRlbbr = linearLayout;
        this.fragmentHomeGroupScrollLlbbr = linearLayout2;
        this.fragmentHomeLoadingRlbbr = relativeLayout2;
        this.fragmentHomePasteLinkEdtbbr = textInputEditText;
        this.fragmentHomeScrollViewbbr = scrollView;
        this.ivDownloadbbr = imageView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeStmFragmentBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomeStmFragmentBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches with addView, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.home_stm_fragment_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HomeStmFragmentBbrBinding bind(@NonNull View view) {
        // id is set before each of the seven lookups so the throw names the first child missing;
        // the checks run in the order the fields are declared.
        int id = R.id.fragment_home_download_infobbr;
        // Casting to BbrDownloadInfoView assumes the ID belongs to that view type; a view of
        // another type throws ClassCastException.
        BbrDownloadInfoView bbrDownloadInfoView = (BbrDownloadInfoView) view.findViewById(R.id.fragment_home_download_infobbr);
        if (bbrDownloadInfoView != null) {
            id = R.id.fragment_home_group_paste_link_rlbbr;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.fragment_home_group_paste_link_rlbbr);
            if (linearLayout != null) {
                id = R.id.fragment_home_group_scroll_llbbr;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.fragment_home_group_scroll_llbbr);
                if (linearLayout2 != null) {
                    id = R.id.fragment_home_loading_rlbbr;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_home_loading_rlbbr);
                    if (relativeLayout != null) {
                        id = R.id.fragment_home_paste_link_edtbbr;
                        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.fragment_home_paste_link_edtbbr);
                        if (textInputEditText != null) {
                            id = R.id.fragment_home_scroll_viewbbr;
                            ScrollView scrollView = (ScrollView) view.findViewById(R.id.fragment_home_scroll_viewbbr);
                            if (scrollView != null) {
                                id = R.id.ivDownloadbbr;
                                // Final lookup: reaching the throw with id set to ivDownloadbbr
                                // means the other six were found.
                                ImageView imageView = (ImageView) view.findViewById(R.id.ivDownloadbbr);
                                if (imageView != null) {
                                    // The root is cast to RelativeLayout only here, after every
                                    // child is found.
                                    return new HomeStmFragmentBbrBinding((RelativeLayout) view, bbrDownloadInfoView, linearLayout, linearLayout2, relativeLayout, textInputEditText, scrollView, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
