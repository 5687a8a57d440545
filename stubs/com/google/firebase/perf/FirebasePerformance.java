// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf: 22.0.5 is served, but needs the real Remote Config, which stands in here (see FirebaseRemoteConfig)): hands out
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
