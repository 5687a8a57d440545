// Stand-in for the Synapse SDK's string helpers (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StringUtils {
  private StringUtils() {}

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /** An ISO 8601 time ("2025-01-31T12:00:00+09:00") in epoch milliseconds, or defaultValue. */
  public static long getTime(String value, long defaultValue) {
    if (isNullOrEmpty(value)) {
      return defaultValue;
    }
    try {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(value).getTime();
    } catch (ParseException e) {
      return defaultValue;
    }
  }
}
