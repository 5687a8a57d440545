// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf): hands out named traces that record nothing.
// The registry serves firebase-perf 22.0.5, but its graph needs com.google.firebase:firebase-config, which the registry's
// package list names not served (Remote Config stands in here, see FirebaseRemoteConfig). Tried in the build with firebase-config
// 21.5.0 from its graph (its registrar in the manifest, this folder removed), a trace started and stopped, but the
// returning user's start (LauncherTest) ended the test JVM: an uncaught error on a worker thread once MainActivity
// opened reached Crashlytics' uncaught-exception handler, which calls System.exit.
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
