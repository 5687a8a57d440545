// Stand-in for Firebase Performance (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): the singleton that its DI providers hand out.
// It measures and sends nothing.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
