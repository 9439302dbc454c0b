/*
 * Binds a guide item layout, rooted at a LinearLayout, to typed references for an image and three
 * text views. Both inflate overloads inflate detached and reach bind, which looks up the four
 * children in order and throws with the resource name of the first one missing. A returned binding
 * has all fields non-null.
 */
package com.renvevik.coremedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvevik.coremedia.R;

public final class GuideItemStmBbrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView infoImagebbr;

    @NonNull
    public final TextView infoNumberbbr;

    @NonNull
    public final TextView infoTextbbr;

    @NonNull
    public final TextView subDescTextbbr;

    /**
     * The three TextViews arrive in bind's lookup order (number, text, then sub-description), so
     * swapping arguments here would silently mislabel them.
     */
    private GuideItemStmBbrBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.infoImagebbr = imageView;
        this.infoNumberbbr = textView;
        this.infoTextbbr = textView2;
        this.subDescTextbbr = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GuideItemStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuideItemStmBbrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment happens through addView after inflating, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.guide_item_stm_bbr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GuideItemStmBbrBinding bind(@NonNull View view) {
        // id names the lookup in progress; for example, if info_numberbbr is absent, the message
        // reports that ID and the two text lookups after it are skipped.
        int id = R.id.info_imagebbr;
        ImageView imageView = (ImageView) view.findViewById(R.id.info_imagebbr);
        if (imageView != null) {
            id = R.id.info_numberbbr;
            TextView textView = (TextView) view.findViewById(R.id.info_numberbbr);
            if (textView != null) {
                id = R.id.info_textbbr;
                TextView textView2 = (TextView) view.findViewById(R.id.info_textbbr);
                if (textView2 != null) {
                    id = R.id.sub_desc_textbbr;
                    TextView textView3 = (TextView) view.findViewById(R.id.sub_desc_textbbr);
                    if (textView3 != null) {
                        // The cast to LinearLayout happens only once every child is found.
                        return new GuideItemStmBbrBinding((LinearLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
