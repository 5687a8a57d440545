// Stand-in for the Synapse SDK's HTTP request (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.http;

import java.util.List;

public final class Request {
  private final String method;
  private final String url;
  private final List<Header> headers;
  private final TypedOutput body;

  public Request(String method, String url, List<Header> headers, TypedOutput body) {
    this.method = method;
    this.url = url;
    this.headers = headers;
    this.body = body;
  }

  public String getMethod() {
    return method;
  }

  public String getUrl() {
    return url;
  }

  public List<Header> getHeaders() {
    return headers;
  }

  public TypedOutput getBody() {
    return body;
  }
}
