/*
 * Declares one method that injects dependencies into a BbrStartActivity.
 */
package com.renvevik.coremedia.bbr.core_bbr;

public interface BbrStartActivity_GeneratedInjector {
  void injectBbrStartActivity(BbrStartActivity BbrStartActivity);
}
