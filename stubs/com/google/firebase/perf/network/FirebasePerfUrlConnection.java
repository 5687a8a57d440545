// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf: 22.0.5 is served, but needs the real Remote Config, which stands in here (see FirebaseRemoteConfig); analytics is
// not rebuilt): hands the connection back unwatched.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
  private FirebasePerfUrlConnection() {}

  public static Object instrument(Object connection) throws IOException {
    return connection;
  }
}
