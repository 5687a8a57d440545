/*
 * Posts one load notification for a listener set, chosen by kind. Kind 0 calls c() and kind 1
 * calls b() on the q callback held in e, and any other kind passes field a to the
 * FiveAdLoadListener's c(). Each target is read through get() when the runnable runs, and the call
 * is skipped if get() returns null.
 */
package app.ad.listener;

import com.elvovia.ad.FiveAdLoadListener;
import com.elvovia.ad.internal.q;
import com.elvovia.ad.internal.u;

public final class LoadEventRunnable implements Runnable {

    public final u ad;
    public final int kind;

    public LoadEventRunnable(u ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                q eventCallback = (q) this.ad.e.get();
                if (eventCallback != null) {
                    eventCallback.c();
                    return;
                }
                return;
            case 1:
                q eventCallback2 = (q) this.ad.e.get();
                if (eventCallback2 != null) {
                    eventCallback2.b();
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                u listeners = this.ad;
                FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener) listeners.b.get();
                if (fiveAdLoadListener != null) {
                    fiveAdLoadListener.c(listeners.a);
                    return;
                }
                return;
        }
    }
}
