// Stand-in for Firebase Performance (firebase-perf: 22.0.5 is served, but needs the real Remote Config, which stands in here (see FirebaseRemoteConfig)): the DI module that its providers take.
package com.google.firebase.perf.injection.modules;

public final class FirebasePerformanceModule {
}
