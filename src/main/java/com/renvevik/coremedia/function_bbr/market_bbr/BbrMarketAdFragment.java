/*
 * Declares an empty fragment that adds nothing to BaseFragment.
 */
package com.renvevik.coremedia.function_bbr.market_bbr;

import com.core.BaseFragment;

public class BbrMarketAdFragment extends BaseFragment {
}
