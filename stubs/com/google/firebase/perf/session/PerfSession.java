// Stand-in for com.google.firebase.perf.session.PerfSession (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): a performance session. It
// records nothing. Nothing in the app writes one, so its parcel form carries nothing.
package com.google.firebase.perf.session;

import android.os.Parcel;

public class PerfSession {
  public PerfSession(Parcel source) {}
}
