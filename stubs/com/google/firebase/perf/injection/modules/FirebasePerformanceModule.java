// Stand-in for Firebase Performance (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): the DI module that its providers take.
package com.google.firebase.perf.injection.modules;

public final class FirebasePerformanceModule {
}
