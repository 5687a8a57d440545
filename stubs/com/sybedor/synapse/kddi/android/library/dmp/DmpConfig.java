// Stand-in for the Synapse SDK's DMP setting (com.sybedor.synapse, only partly in the tree): no DMP string is set.
package com.sybedor.synapse.kddi.android.library.dmp;

public final class DmpConfig {
  private DmpConfig() {}

  public static String getDmpString() {
    return null;
  }
}
