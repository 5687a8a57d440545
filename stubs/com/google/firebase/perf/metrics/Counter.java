// Stand-in for com.google.firebase.perf.metrics.Counter (firebase-perf, not served): a named count kept by a trace.
// Nothing in the app writes one, so its parcel form carries nothing.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public class Counter {
  public Counter(Parcel source) {}
}
