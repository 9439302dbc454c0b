/*
 * Empty class marked with Keep so code shrinking leaves it in place.
 */
package com.renvevik.coremedia;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
class BbrBaseApplication_ComponentTreeDeps {
}
