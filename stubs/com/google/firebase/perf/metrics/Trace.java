// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served): a timed trace. It measures and
// sends nothing; start and stop do nothing. Nothing in the app writes one, so its parcel form carries nothing.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public class Trace {
  public Trace(Parcel source, boolean isDataOnly) {}

  public void start() {}

  public void stop() {}
}
