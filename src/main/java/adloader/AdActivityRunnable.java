/*
 * Runs one of three actions on a fullscreen ad object, picked by kind. Launching uses a shared
 * state object from b_2.a: its b field holds the ad being launched, which blocks a second launch
 * while it is set. A TimerRunnable is posted on that state's handler before the activity starts.
 * Closing tears down the ad's session object once, clears ad.v and posts a playback event with the
 * ad's last position. The ad can be passed around while the work runs later on whatever thread
 * executes it.
 */
package adloader;

import android.content.Context;
import android.content.Intent;

import com.elvovia.ad.AdActivity;
import com.elvovia.ad.f;
import com.elvovia.ad.internal.m;
import com.elvovia.ad.internal.n;
import com.elvovia.ad.internal.s_2;
import com.elvovia.ad.internal.fullscreen.a_2;
import com.elvovia.ad.internal.fullscreen.b_2;
import com.elvovia.ad.internal.fullscreen.c;

import app.ad.listener.PlaybackEventRunnable;
import runnables.TimerRunnable;

public final class AdActivityRunnable implements Runnable {

    // 0 launches the ad activity, 1 forwards to the ad, otherwise closes the fullscreen session.
    public final int kind;

    /**
     * The ad acted on; every branch reads or calls into it, and the close branch also changes its
     * v field.
     */
    public final f fullscreenAd;

    public AdActivityRunnable(f ad, int kind) {
        this.kind = kind;
        this.fullscreenAd = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                f ad = this.fullscreenAd;
                Context context = ad.a;
                // The shared launcher state is created on first use and then reused by every later
                // launch.
                if (b_2.a == null) {
                    b_2.a = new a_2();
                }
                a_2 fullscreenState = b_2.a;
                // A non-null b means another launch still holds the slot, so this one gets an
                // ALREADY_LAUNCHING error and stops without starting anything.
                if (fullscreenState.b != null) {
                    ad.c(0, new m(n.AD_ACTIVITY_LAUNCHER_ALREADY_LAUNCHING, null, null));
                    return;
                }
                fullscreenState.b = ad;
                // The 1000 ms TimerRunnable (kind 14) is queued before startActivity, so it is
                // scheduled even when the start fails.
                fullscreenState.a.postDelayed(new TimerRunnable(fullscreenState, 14), 1000L);
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the ad's context may not be an
                    // Activity, and Android refuses such a start without it.
                    context.startActivity(new Intent(context, AdActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception e) {
                    ad.c(0, new m(n.AD_ACTIVITY_LAUNCHER_START_ACTIVITY_FAILED, null, e));
                    // Releasing the slot after a failed start lets a later launch try again
                    // instead of being rejected forever.
                    fullscreenState.b = null;
                    return;
                }
            case 1:
                this.fullscreenAd.m();
                return;
            default:
                f ad2 = this.fullscreenAd;
                c fullscreenSession = ad2.v;
                if (fullscreenSession != null) {
                    // The position is read before ad2.g() runs, so the event posted below carries
                    // the value from before that call.
                    int currentPositionMs = ad2.h.getCurrentPositionMs();
                    ad2.g();
                    c fullscreenSession2 = ad2.v;
                    // getAndSet(true) makes the teardown run at most once for this session, even
                    // if close is requested again.
                    if (!fullscreenSession2.m.getAndSet(true)) {
                        fullscreenSession2.g.removeAllViews();
                        fullscreenSession2.k = null;
                        fullscreenSession2.l = null;
                        fullscreenSession2.a.finish();
                    }
                    // With v cleared, a repeated close finds no session and does nothing.
                    ad2.v = null;
                    s_2 eventDispatcher = ad2.o;
                    double position = ad2.t_2;
                    eventDispatcher.a.post(new PlaybackEventRunnable(eventDispatcher, currentPositionMs, position, 8));
                }
                return;
        }
    }
}
