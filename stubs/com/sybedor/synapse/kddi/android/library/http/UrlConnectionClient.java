// Stand-in for the Synapse SDK's HttpURLConnection client (com.sybedor.synapse, only partly in the tree): sends a
// Request and reads the whole answer into a Response.
package com.sybedor.synapse.kddi.android.library.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

public class UrlConnectionClient {
  public Response execute(Request request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
    try {
      connection.setRequestMethod(request.getMethod());
      for (Header header : request.getHeaders()) {
        connection.addRequestProperty(header.getName(), header.getValue());
      }
      TypedOutput body = request.getBody();
      if (body != null) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", body.mimeType());
        try (OutputStream out = connection.getOutputStream()) {
          body.writeTo(out);
        }
      }
      int status = connection.getResponseCode();
      InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      if (stream != null) {
        try (InputStream in = stream) {
          byte[] buffer = new byte[4096];
          for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
          }
        }
      }
      return new Response(
          request.getUrl(),
          status,
          connection.getResponseMessage(),
          Collections.<Header>emptyList(),
          new TypedByteArray(connection.getContentType(), bytes.toByteArray()));
    } finally {
      connection.disconnect();
    }
  }
}
