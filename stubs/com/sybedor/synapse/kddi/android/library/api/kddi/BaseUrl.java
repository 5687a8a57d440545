// Stand-in for the Synapse SDK's server address (com.sybedor.synapse, only partly in the tree). The service is not
// rebuilt; requests go to the local host, where nothing answers, and the SDK's code takes its error path.
package com.sybedor.synapse.kddi.android.library.api.kddi;

public final class BaseUrl {
  private BaseUrl() {}

  public static String getBaseUrl(boolean debugMode) {
    return "http://localhost/synapse";
  }
}
