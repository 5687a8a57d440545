/*
 * Adapts PangleInitListener events to a mediation InitializationCompleteCallback, passing success
 * straight through and turning a failure into a failed-initialization report.
 */
package ads.pangle;

import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitListenerAdapter implements PangleInitListener {
    public final InitializationCompleteCallback callback;

    public InitListenerAdapter(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onFailure(AdError adError) {
        // The full error text is logged as a warning first, because only the error's b field
        // reaches the callback.
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        this.callback.onInitializationFailed(adError.b);
    }

    @Override
    public final void onSuccess() {
        this.callback.onInitializationSucceeded();
    }
}
