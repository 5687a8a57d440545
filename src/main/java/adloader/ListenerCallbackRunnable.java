/*
 * Calls listener.a(null) once when run; with kind 0 it first logs that the information icon image
 * can only be loaded after the ad has loaded.
 */
package adloader;

import android.util.Log;

import com.google.ads.mediation.line.i;

public final class ListenerCallbackRunnable implements Runnable {

    /**
     * 0 logs the load-order error before the callback; every other value calls back silently.
     */
    public final int kind;

    public final i listener;

    public ListenerCallbackRunnable(i listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Log.e("com.elvovia.ad.FiveAdNative", "You can use `loadInformationIconImageAsync` after ad is loaded.");
                // The listener still gets called with null after the log, so a caller waiting on
                // it is not left without a result.
                this.listener.a(null);
                break;
            default:
                this.listener.a(null);
                break;
        }
    }
}
