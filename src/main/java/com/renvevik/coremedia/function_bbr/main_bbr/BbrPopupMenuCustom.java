package com.renvevik.coremedia.function_bbr.main_bbr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.renvevik.coremedia.R;

/**
 * The content view is set in the constructor, so callers only have to position the popup.
 */
public class BbrPopupMenuCustom extends PopupWindow {
    public BbrPopupMenuCustom(Context context) {
        this(context, null);
    }

    public BbrPopupMenuCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BbrPopupMenuCustom(Context context, AttributeSet attrs, int attrStyle) {
        super(context,attrs,attrStyle);
        initViewbbr(context);
    }

    /**
     * Builds a new popup on each call and anchors it below the given view.
     */
    public static void showPopup(View view, Context context) {
        new BbrPopupMenuCustom(context).showAsDropDown(view);
    }

    /**
     * Inflates the popup layout, lets its width follow its items and sets it as content.
     *
     * @param context context
     */
    private void initViewbbr(Context context) {
        View viewPopup = LayoutInflater.from(context).inflate(R.layout.popup_stm_menu_bbr, null);

        LinearLayout groupLayout = viewPopup.findViewById(R.id.popup_group_layout_llbbr);

        ViewGroup.LayoutParams params = groupLayout.getLayoutParams();
        // The width wraps the widest item, so no item is clipped.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(viewPopup);
    }
}
