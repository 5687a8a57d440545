/*
 * Coordinates Pangle SDK start-up so that overlapping requests share one PAGSdk.init call.
 * initialize checks the app ID and then does one of three things: it queues the listener while a
 * call is running, answers at once if an earlier call succeeded, or starts a new call with this
 * object as the SDK callback. success or fail then clears the in-progress flag, notifies every
 * queued listener and empties the queue. Because fail also clears initialized, the next initialize
 * after a failure starts a fresh SDK call.
 */
package ads.pangle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.Iterator;

public final class PangleInitializer implements PAGSdk.PAGInitCallback {

    public static PangleInitializer instance;
    /**
     * True from the start of an init call until success or fail clears it. While it is set, new
     * listeners are only queued.
     */
    public boolean initializing = false;
    public boolean initialized = false;
    /**
     * Listeners waiting on the current init call, including the one that started it. The queue is
     * emptied right after they are notified.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    public final AdapterHelper adapterHelper = new AdapterHelper();
    public final AdapterConfig adapterConfig = new AdapterConfig();


    public final void initialize(Context context, String appId, PangleInitListener pangleInitListener) {
        // An empty or null app ID fails at once with code 101, and the flags and queue are left
        // untouched.
        if (TextUtils.isEmpty(appId)) {
            AdError createPangleMediationError = ke.c.g(101, "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, createPangleMediationError.toString());
            pangleInitListener.onFailure(createPangleMediationError);
            return;
        }
        boolean busy = this.initializing;
        ArrayList arrayList = this.pendingCallbacks;
        if (busy) {
            arrayList.add(pangleInitListener);
            return;
        }
        if (this.initialized) {
            pangleInitListener.onSuccess();
            return;
        }
        // The flag is set before the SDK is called, so any initialize that arrives before success
        // or fail joins the queue instead of starting a second init.
        this.initializing = true;
        arrayList.add(pangleInitListener);
        adapterConfig.getClass();

        // The config carries the app ID, the GDPR consent value from the mediation adapter, and a
        // JSON user-data string that names the mediation and the adapter version.
        PAGConfig paramConfig = new PAGConfig.Builder().appId(appId).setAdxId("207").setGDPRConsent(PangleMediationAdapter.getGDPRConsent()).setUserData("[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"7.6.0.2.0\"}]").build();
        this.adapterHelper.getClass();
        PAGSdk.init(context, paramConfig, this);
    }

    @Override
    public final void fail(int code, String message) {
        this.initializing = false;
        this.initialized = false;
        AdError createPangleAdsError = ke.c.i(code, message);
        ArrayList arrayList = this.pendingCallbacks;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PangleInitListener) it.next()).onFailure(createPangleAdsError);
        }
        arrayList.clear();
    }

    @Override
    public final void success() {
        this.initializing = false;
        this.initialized = true;
        ArrayList arrayList = this.pendingCallbacks;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PangleInitListener) it.next()).onSuccess();
        }
        arrayList.clear();
    }
}
