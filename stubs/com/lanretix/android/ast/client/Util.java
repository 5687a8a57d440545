// Stand-in for the au ID login SDK's helpers (com.lanretix.android.ast.client, only partly in the tree; sign-in is
// not rebuilt). The au ID core app is never present, so this app is never the core and has no ALML alias.
package com.lanretix.android.ast.client;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Util {
  private Util() {}

  public static boolean isStringValid(String value) {
    return value != null && !value.isEmpty();
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }

  public static boolean isCore(Context context) {
    return false;
  }

  public static boolean isPackageInstalled(Context context, String packageName) {
    try {
      context.getPackageManager().getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static String getAuidAliasForALML(Context context) {
    return null;
  }

  public static String getAuIdAliasHash(String alias) {
    return hash("SHA-256", alias);
  }

  public static String getAuIdAliasHashForVersion0(String alias) {
    return hash("SHA-1", alias);
  }

  public static String bytes2hexString(byte[] bytes) {
    StringBuilder builder = new StringBuilder();
    for (byte b : bytes) {
      builder.append(String.format("%02x", b & 0xff));
    }
    return builder.toString();
  }

  private static String hash(String algorithm, String value) {
    if (value == null) {
      return null;
    }
    try {
      return bytes2hexString(MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}
