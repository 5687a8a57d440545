/*
 * Two static HashMaps map the environment keys "release", "test_k1" and "test_k3" to
 * authentication URLs and to latest-version URLs. Both are filled once, during class
 * initialization.
 */
package com.lanretix.android.lola.client.oidc;

import java.util.HashMap;

public abstract class ServerUrls {

    /**
     * get() returns null for any key not listed here, and because the map is public and mutable,
     * any code can change these entries.
     */
    public static final HashMap<String, String> authUrls = new HashMap<>();
    static {
        authUrls.put("release", "https://auth.example/net/id/hny_oidc_rt_net/cca?ID=OIDCAcpt");
        authUrls.put("test_k1", "https://test.auth.example/net/id/hny_oidc_rt_net/cca?ID=OIDCAcpt");
        authUrls.put("test_k3", "https://test.auth.example/net/id/k3_hny_oidc_rt_net/cca?ID=OIDCAcpt");
    }

    public static final HashMap<String, String> latestVersionUrls = new HashMap<>();
    static {
        latestVersionUrls.put("release", "https://assets.example/res/LOLa/resources/Android/latest_version.json");
        // test_k1 and test_k3 resolve to the same latest-version URL, while their authentication
        // URLs differ.
        latestVersionUrls.put("test_k1", "https://test.assets.example/res/LOLa/resources/Android/latest_version.json");
        latestVersionUrls.put("test_k3", "https://test.assets.example/res/LOLa/resources/Android/latest_version.json");
    }
}
