// Stand-in for Firebase Performance (firebase-perf, not served): the DI module that its providers take.
package com.google.firebase.perf.injection.modules;

public final class FirebasePerformanceModule {
}
