package com.lanretix.android.lola.client.oidc;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Holds only a static helper and keeps no instance state.
 */
public abstract class CustomTabsLauncher {

    // Opens the URL in a Chrome custom tab; returns false when Chrome is not available.
    public static boolean openInChromeTab(String url, OidcCustomTabsActivity activity){
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // Pinning the package means a device without Chrome throws ActivityNotFoundException
            // instead of opening another browser; the catch turns that into false.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(activity, Uri.parse(url));
            return true;
        } catch (ActivityNotFoundException e){
            return false;
        }
    }
}
