// Stand-in for Firebase Performance's Timer (firebase-perf 22.0.5 is served, but can not be used here; see FirebasePerformance): a start time, as wall-clock and
// high-resolution microseconds, that travels in a Parcel (the app's ScreenParcelCreator kind 17 reads it back).
package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;

public class Timer implements Parcelable {
    private final long wallClockMicros;
    private final long highResTime;

    public Timer(long wallClockMicros, long highResTime) {
        this.wallClockMicros = wallClockMicros;
        this.highResTime = highResTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(wallClockMicros);
        dest.writeLong(highResTime);
    }
}
