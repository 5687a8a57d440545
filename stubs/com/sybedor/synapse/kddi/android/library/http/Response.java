// Stand-in for the Synapse SDK's HTTP response (com.sybedor.synapse, only partly in the tree): the SDK reads its
// status and body.
package com.sybedor.synapse.kddi.android.library.http;

import java.util.List;

public final class Response {
  private final int status;
  private final TypedInput body;

  public Response(String url, int status, String reason, List<Header> headers, TypedInput body) {
    this.status = status;
    this.body = body;
  }

  public int getStatus() {
    return status;
  }

  public TypedInput getBody() {
    return body;
  }
}
