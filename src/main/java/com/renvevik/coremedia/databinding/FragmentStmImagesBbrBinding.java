/*
 * Binds the image-list layout, rooted at a SwipeRefreshLayout, to typed references for its
 * container, message text, progress bar and list. Both inflate overloads reach bind, which finds
 * the four children in a fixed order and throws with the resource name of the first one absent, so
 * a returned binding never holds a null field. The same root view fills both rootView and
 * swipeRefreshLayoutbbr.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class FragmentStmImagesBbrBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RelativeLayout imageContainerbbr;

    @NonNull
    public final TextView messageTextImagebbr;

    @NonNull
    public final ProgressBar prgressBarImagebbr;

    @NonNull
    public final RecyclerView recyclerViewImagebbr;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutbbr;

    /**
     * Stores the views as given; bind passes one SwipeRefreshLayout as both the first and last
     * argument, so getRoot and swipeRefreshLayoutbbr refer to one object.
     */
    private FragmentStmImagesBbrBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.imageContainerbbr = relativeLayout;
        this.messageTextImagebbr = textView;
        this.prgressBarImagebbr = progressBar;
        this.recyclerViewImagebbr = recyclerView;
        this.swipeRefreshLayoutbbr = swipeRefreshLayout2;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStmImagesBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false): no parent and nothing attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStmImagesBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true the view is added below, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_stm_images_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentStmImagesBbrBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup so the exception reports the child that failed;
        // if messageTextImagebbr is missing, the message names that ID and the later lookups never
        // run.
        int id = R.id.image_containerbbr;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.image_containerbbr);
        if (relativeLayout != null) {
            id = R.id.messageTextImagebbr;
            TextView textView = (TextView) view.findViewById(R.id.messageTextImagebbr);
            if (textView != null) {
                id = R.id.prgressBarImagebbr;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.prgressBarImagebbr);
                if (progressBar != null) {
                    id = R.id.recyclerViewImagebbr;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewImagebbr);
                    if (recyclerView != null) {
                        // The cast happens only after all children are found; a root of another
                        // type would throw ClassCastException here.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        return new FragmentStmImagesBbrBinding(swipeRefreshLayout, relativeLayout, textView, progressBar, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
