/*
 * Runs one of two click actions on an ad, chosen by kind. Kind 0 notifies the view event listener
 * and the f callback, each read through get() on holders in the ad's listener set b and skipped
 * when null. Any other kind records a click beacon through c(...).
 */
package app.ad.listener;

import com.elvovia.ad.FiveAdViewEventListener;
import com.elvovia.ad.internal.ad.beacon.e_2;
import com.elvovia.ad.internal.f;
import com.elvovia.ad.internal.s_2;
import com.elvovia.ad.internal.u;

public final class ClickEventRunnable implements Runnable {

    public final s_2 ad;
    public final int kind;

    public ClickEventRunnable(s_2 ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                s_2 ad = this.ad;
                // While m is set, kind 0 notifies no one.
                if (!ad.m) {
                    u listeners = ad.b;
                    FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) listeners.c.get();
                    if (fiveAdViewEventListener != null) {
                        fiveAdViewEventListener.d();
                    }
                    f callback = (f) listeners.d.get();
                    if (callback != null) {
                        callback.d();
                    }
                }
                return;
            default:
                s_2 ad2 = this.ad;
                ad2.c(e_2.CLICK_BEACON);
                return;
        }
    }
}
