/*
 * Declares one method that injects dependencies into a BbrSplashActivity.
 */
package com.renvevik.coremedia.bbr.core_bbr;

public interface BbrSplashActivity_GeneratedInjector {
  void injectBbrSplashActivity(BbrSplashActivity BbrSplashActivity);
}
