/*
 * Callback that receives one AdTokenConfig; RequestParams holds one as configListener.
 */
package com.elvovia.ad.internal.context;

public interface ConfigCallback {
  void onConfig(AdTokenConfig tokenConfig);
}
