// Stand-in for the au ID login SDK's native API result (com.lanretix.android.ast.client, only partly in the tree):
// the JavaScript result text and the response it came with.
package com.lanretix.android.ast.client.nativeapirequest;

import com.lanretix.android.ast.client.nativeapirequest.response.NativeAIPRequestResponse;

public class NativeAPIRequestResult {
  private final String result;
  private final NativeAIPRequestResponse response;

  public NativeAPIRequestResult(String result, NativeAIPRequestResponse response) {
    this.result = result;
    this.response = response;
  }

  public String getResult() {
    return result;
  }

  public NativeAIPRequestResponse getResponse() {
    return response;
  }
}
