// Stand-in for the au ID login SDK's native API worker (com.lanretix.android.ast.client, only partly in the tree):
// the outcome type its callers read.
package com.lanretix.android.ast.client.nativeapirequest;

public final class NativeAPIRequestWorker {
  private NativeAPIRequestWorker() {}

  public enum InternalResult {
    SUCCESS,
    FAILED
  }
}
