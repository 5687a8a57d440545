/*
 * AdLoader2 calls this directly for config and creative-type failures.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.AdError2;

public interface ErrorCallback {
  void onError(AdError2 e);
}
