// Stand-in for the au ID login SDK's resource helpers (com.lanretix.android.ast.client, only partly in the tree):
// reads files and JSON, and opens a download with retries.
package com.lanretix.android.ast.client.resource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceUtil {
  private ResourceUtil() {}

  public static InputStream downloadUrl(String url, int connectTimeout, int readTimeout, int retryCount)
      throws IOException {
    IOException last = new IOException("no attempt: " + url);
    for (int i = 0; i <= retryCount; i++) {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        return connection.getInputStream();
      } catch (IOException e) {
        last = e;
      }
    }
    throw last;
  }

  public static String readFile(String path) {
    if (path == null || !new File(path).isFile()) {
      return null;
    }
    try (InputStream in = new FileInputStream(path)) {
      return readText(in);
    } catch (IOException e) {
      return null;
    }
  }

  public static JSONObject readJson(InputStream in) throws IOException {
    return readJson(readText(in));
  }

  public static JSONObject readJson(String json) {
    if (json == null) {
      return null;
    }
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      return null;
    }
  }

  private static String readText(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) != -1; ) {
      bytes.write(buffer, 0, n);
    }
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }
}
