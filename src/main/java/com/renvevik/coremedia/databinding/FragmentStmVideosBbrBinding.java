/*
 * Binds the video-list layout, rooted at a SwipeRefreshLayout, to typed references for its message
 * text, progress bar, list and container. Both inflate overloads end in bind, which checks the
 * children in order and throws naming the first one absent. bind passes the root into both
 * rootView and swipeRefreshLayoutbbr, so those are one object.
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

public final class FragmentStmVideosBbrBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView messageTextVideobbr;

    @NonNull
    public final ProgressBar prgressBarVideobbr;

    @NonNull
    public final RecyclerView recyclerViewVideobbr;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutbbr;

    @NonNull
    public final RelativeLayout videosContainerbbr;

    /**
     * Argument order differs from the images binding: the container RelativeLayout comes last,
     * after the second SwipeRefreshLayout.
     */
    private FragmentStmVideosBbrBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull RelativeLayout relativeLayout) {
        this.rootView = swipeRefreshLayout;
        this.messageTextVideobbr = textView;
        this.prgressBarVideobbr = progressBar;
        this.recyclerViewVideobbr = recyclerView;
        this.swipeRefreshLayoutbbr = swipeRefreshLayout2;
        this.videosContainerbbr = relativeLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStmVideosBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching; the caller adds the returned root where it needs it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStmVideosBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, then attaches manually; viewGroup is dereferenced when attachToParent
        // is true, so one must be passed then.
        View inflate = layoutInflater.inflate(R.layout.fragment_stm_videos_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentStmVideosBbrBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception names the first missing child, starting
        // with messageTextVideobbr.
        int id = R.id.messageTextVideobbr;
        TextView textView = (TextView) view.findViewById(R.id.messageTextVideobbr);
        if (textView != null) {
            id = R.id.prgressBarVideobbr;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.prgressBarVideobbr);
            if (progressBar != null) {
                id = R.id.recyclerViewVideobbr;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewVideobbr);
                if (recyclerView != null) {
                    // Here the root is cast before the container lookup, so a wrong root type
                    // throws ClassCastException even when videos_containerbbr is also missing.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                    // Last check: without the container, id is videos_containerbbr when the throw
                    // runs.
                    id = R.id.videos_containerbbr;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.videos_containerbbr);
                    if (relativeLayout != null) {
                        return new FragmentStmVideosBbrBinding(swipeRefreshLayout, textView, progressBar, recyclerView, swipeRefreshLayout, relativeLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
