/*
 * Dagger factory that builds a BbrMyPreferenceManager from a Context supplied by a Provider. Each
 * call to get asks the provider for a context and constructs a fresh manager, so instances are not
 * shared.
 */
package com.renvevik.coremedia.bbr.utils_bbr;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbrMyPreferenceManager_Factory implements Factory<BbrMyPreferenceManager> {
  private final Provider<Context> mcontextbbrProvider;

  public BbrMyPreferenceManager_Factory(Provider<Context> mcontextbbrProvider) {
    this.mcontextbbrProvider = mcontextbbrProvider;
  }

  @Override
  public BbrMyPreferenceManager get() {
    return newInstance(mcontextbbrProvider.get());
  }

  public static BbrMyPreferenceManager_Factory create(Provider<Context> mcontextbbrProvider) {
    return new BbrMyPreferenceManager_Factory(mcontextbbrProvider);
  }

  /**
   * Static path that builds a manager straight from a given context, with no Provider needed.
   */
  public static BbrMyPreferenceManager newInstance(Context mcontextbbr) {
    return new BbrMyPreferenceManager(mcontextbbr);
  }
}
