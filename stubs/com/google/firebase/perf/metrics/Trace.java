// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): a named trace
// whose start and stop report nothing.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public Trace(Parcel source, boolean isDataOnly) {
        this.name = source.readString();
    }

    public String getName() {
        return name;
    }

    public void start() {
    }

    public void stop() {
    }
}
