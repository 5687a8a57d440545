// Stand-in for the Synapse SDK's request helpers (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.net.Uri;
import android.os.Build;
import com.sybedor.synapse.kddi.android.library.http.Header;

public final class ApiUtils {
  private ApiUtils() {}

  public static Header createUserAgentHeader() {
    return new Header("User-Agent", "Synapse (Android " + Build.VERSION.RELEASE + ")");
  }

  public static String addParameter(String url, String key, String value) {
    return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
  }
}
