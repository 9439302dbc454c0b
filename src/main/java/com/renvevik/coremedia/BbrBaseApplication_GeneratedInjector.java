/*
 * Declares one method that takes the BbrBaseApplication instance, with no body here.
 */
package com.renvevik.coremedia;

public interface BbrBaseApplication_GeneratedInjector {
  void injectBbrBaseApplication(BbrBaseApplication bbrBaseApplication);
}
