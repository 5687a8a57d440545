package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The text and manifest checks the au ID sign-in facade (LoginManager2) runs before it starts.
 */
public final class DateUtils {
   private DateUtils() {
   }

   /** True for a string with at least one character. */
   public static boolean hasText(String value) {
      return value != null && !value.isEmpty();
   }

   /** The name the LOLa OIDC client's files call {@link #hasText} by. */
   public static boolean isNotEmpty(String value) {
      return hasText(value);
   }

   /** The app's manifest meta-data value under key, as a string; null when the app has none. */
   public static String getMetaData(Context context, String key) {
      try {
         Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
         Object value = metaData == null ? null : metaData.get(key);
         return value == null ? null : value.toString();
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
   }
}
