// Stand-in for com.adjust.sdk.Adjust (adjust-android 4.x, not served): the attribution SDK is not rebuilt, so the
// session calls the activities make do nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
