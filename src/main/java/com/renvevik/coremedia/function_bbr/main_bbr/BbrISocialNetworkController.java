/*
 * Contract for a per-network controller that supplies a title, a tutorial view and a web fragment,
 * takes links to catch, and receives an OnCatchVideoListener through a setter.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.core.listener.OnCatchVideoListener;

public interface BbrISocialNetworkController {
    String getTitleApplicationbbr(Context context);
    void catchLinkbbr(String link);
    void catchOnWebFragmentbbr(String link);
    Fragment getWebFragmentbbr();
    RelativeLayout getTutorialbbr(Context context);
    void setCatchLinkListenerbbr(OnCatchVideoListener listener);
}
