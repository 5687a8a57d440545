// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf 22.0.5 is served: tried with the real Remote Config 21.5.0 (its registrar in the manifest, this folder
// removed), a trace starts and stops, but the returning user's start (LauncherTest) ends the test JVM: an uncaught error on a
// worker thread once MainActivity opens (only with firebase-perf in the build) reaches Crashlytics' uncaught-exception handler, which calls System.exit): hands out
// named traces that record nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
