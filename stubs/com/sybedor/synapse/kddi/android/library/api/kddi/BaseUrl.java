// Stand-in for the Synapse SDK's server address (com.sybedor.synapse, only partly in the tree). The service is not
// rebuilt: the system property synapse_base_url (set by the stand-in API server) points it at this machine, else it is
// the stand-in server's own port here.
package com.sybedor.synapse.kddi.android.library.api.kddi;

public final class BaseUrl {
  private BaseUrl() {}

  public static String getBaseUrl(boolean debugMode) {
    return System.getProperty("synapse_base_url", "http://localhost:8080/synapse");
  }
}
