/*
 * Static checks of the running device through android.os.Build: an exact model-name match, an ICS
 * check that only logs SDK_INT, and a match of a requested ABI prefix against every ABI the device
 * supports.
 */
package com.lanretix.android.ast.client.common;

import android.os.Build;

import com.lanretix.android.ast.client.LogUtil;

public class BuildInfo {

    public static boolean isModelName(String name) {
        boolean result = false;
        if (name != null) {
            result = name.equals(Build.MODEL);
        }
        return result;
    }

     //	SDK_INT をログ出力し、常に ICS 以上として true を返す
    public static boolean isSdkVersionOverICS() {
        LogUtil.d("#debug#", "BuildInfo.isSdkVersionOverICS() " + " #-- Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        return true;
    }

     //	端末がサポートしているABIを確認
    public static boolean isSupportedABI(String supportedABI) {
        if (supportedABI == null) {
            return false;
        }
        for (String abi : Build.SUPPORTED_ABIS) {
            // Prefix match, so "arm64" accepts "arm64-v8a"; the comparison is case-sensitive.
            if (abi.startsWith(supportedABI)) {
                return true;
            }
        }
        return false;
    }
}
