// Stand-in for com.google.firebase.perf.metrics.Counter (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): a named count kept by a trace.
// Nothing in the app writes one, so its parcel form carries nothing.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public class Counter {
  public Counter(Parcel source) {}
}
