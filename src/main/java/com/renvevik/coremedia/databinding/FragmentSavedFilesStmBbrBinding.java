/*
 * Binds the saved-files layout, whose root is a SwipeRefreshLayout, to typed references for its
 * container, empty-state text, progress bar and list. Both inflate overloads end in bind, which
 * looks up each required child by ID and either returns a binding holding them all or throws
 * naming the first one absent. The root is reachable twice, through getRoot and
 * swipeRefreshLayoutFilesbbr, since bind passes the same view into both slots.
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

public final class FragmentSavedFilesStmBbrBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RelativeLayout filesContainerbbr;

    @NonNull
    public final TextView noFilesFoundbbr;

    @NonNull
    public final ProgressBar progressBarbbr;

    @NonNull
    public final RecyclerView recyclerViewFilesbbr;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutFilesbbr;

    private FragmentSavedFilesStmBbrBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.filesContainerbbr = relativeLayout;
        this.noFilesFoundbbr = textView;
        this.progressBarbbr = progressBar;
        this.recyclerViewFilesbbr = recyclerView;
        this.swipeRefreshLayoutFilesbbr = swipeRefreshLayout2;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSavedFilesStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params set on the XML root have nothing to be built
        // against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSavedFilesStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached, using the parent only to build the root's layout params, then
        // attaches by hand; viewGroup must therefore be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_saved_files_stm_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSavedFilesStmBbrBinding bind(@NonNull View view) {
        // id follows the lookup in progress so the throw names the first missing child: with the
        // progress bar absent, id ends as progressBarbbr.
        int id = R.id.files_containerbbr;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.files_containerbbr);
        if (relativeLayout != null) {
            id = R.id.no_files_foundbbr;
            TextView textView = (TextView) view.findViewById(R.id.no_files_foundbbr);
            if (textView != null) {
                id = R.id.progressBarbbr;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBarbbr);
                if (progressBar != null) {
                    id = R.id.recyclerViewFilesbbr;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewFilesbbr);
                    if (recyclerView != null) {
                        // Assumes the root itself is a SwipeRefreshLayout; any other root type
                        // fails with ClassCastException, not the missing-view error.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        return new FragmentSavedFilesStmBbrBinding(swipeRefreshLayout, relativeLayout, textView, progressBar, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
