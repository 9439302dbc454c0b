/*
 * Binds the layout rooted at a LinearLayout to typed references for its toolbar, the text input
 * etEmailbbr and the label tvEmailbbr. The inflate overloads inflate detached and delegate to
 * bind, which locates the three children in order and throws naming the first one it can't find. A
 * returned binding therefore has every field set.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class FragmentStmPinBbrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar downloadToolbarbbr;

    @NonNull
    public final EditText etEmailbbr;

    @NonNull
    public final TextView tvEmailbbr;

    private FragmentStmPinBbrBinding(@NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar, @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.downloadToolbarbbr = toolbar;
        this.etEmailbbr = editText;
        this.tvEmailbbr = textView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStmPinBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentStmPinBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by addView after inflating, so attachToParent true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_stm_pin_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentStmPinBbrBinding bind(@NonNull View view) {
        // id is updated before each lookup; if the toolbar is found but etEmailbbr is not, the
        // thrown message carries the etEmailbbr resource name.
        int id = R.id.download_toolbarbbr;
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.download_toolbarbbr);
        if (toolbar != null) {
            id = R.id.etEmailbbr;
            EditText editText = (EditText) view.findViewById(R.id.etEmailbbr);
            if (editText != null) {
                id = R.id.tvEmailbbr;
                TextView textView = (TextView) view.findViewById(R.id.tvEmailbbr);
                if (textView != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed.
                    return new FragmentStmPinBbrBinding((LinearLayout) view, toolbar, editText, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
