// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android, not served): the lifecycle
// calls that the app makes, doing nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
