/*
 * Runs one background job chosen by the integer given at construction: ids 0 to 28 each have a
 * case, and any other id runs ANRDetector.a(). Every case except 5 is a single static call with no
 * logic of its own. Case 5 holds the ad-id check-in inline. Under a lock on the shared u.c_3
 * object it checks the thread, the app id and the network, and skips when a recent check-in is
 * recorded. Otherwise it picks register or update, sends the request, reports the outcome, and
 * finally clears SisRegistrationState.inProgress.
 */
package app.callbacks;

import adcontext.AdRequestContext;

import adsdk.AdLog;
import adsdk.SisRegistrationState;

import android.os.Looper;

import com.amazon.device.ads.a0_2;
import com.amazon.device.ads.c;
import com.amazon.device.ads.e0_2;
import com.amazon.device.ads.o;
import com.amazon.device.ads.r;
import com.amazon.device.ads.s_2;
import com.amazon.device.ads.t;
import com.amazon.device.ads.u;
import com.amazon.device.ads.v;
import com.amazon.device.ads.w;
import com.amazon.device.ads.y;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.inmobi.media.Cb;
import com.inmobi.media.D5;
import com.inmobi.media.L3;
import com.inmobi.media.O2;
import com.inmobi.media.oe_2;
import com.inmobi.media.te_2;
import com.inmobi.media.x2;

import features.AipConfig;

import java.util.HashMap;

import metrics.AdMetricsReporter;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class BackgroundTaskRunner implements Runnable {

    /**
     * Selects the branch run() takes; it is final, so an instance repeats the same job each time
     * run() is called.
     */
    public final int taskId;

    public BackgroundTaskRunner(final int taskId){
        this.taskId = taskId;
    }

    @Override
    public void run() {
        // Ids 0 to 28 match explicit cases; negatives and values above 28 reach default.
        switch(this.taskId){
            case 0:{
                MetadataIndexer.a();
                break;
            }
            case 1:{
                ModelManager.c();
                break;
            }
            case 2:{
                ModelManager.b();
                break;
            }
            case 3:{
                ModelManager.a();
                break;
            }
            case 4:{
                SuggestedEventsManager.a();
                break;
            }
            case 5:{
                // Registers or updates the ad id with SIS, skipped if the last check-in is under a day old.
                u registration = u.c_3;
                // Every id-5 run locks the same u.c_3 object, so concurrent runs pass through this
                // block one at a time.
                synchronized (registration) {
                    // The request further down is made inline and its result is read right after,
                    // so this refuses the main thread and only logs.
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        w.e("com.amazon.device.ads.u",
                                "Unable to fetch advertising identifier information on main thread.");
                    } else if (r.v(u.d = c.b)) {
                        w.e("com.amazon.device.ads.u", "App id not available");
                    } else if (!r.u()) {
                        w.a("Network is not available");
                    } else {
                        t.b();
                        registration.F(u.d);
                        long now = System.currentTimeMillis();
                        e0_2.d();
                        // Reads the Long stored under the last-checkin key; it is subtracted from
                        // currentTimeMillis, and a value of 0 later selects the register path.
                        long lastCheckIn = (Long) e0_2.f(Long.class, "amzn-dtb-ad-sis-last-checkin");
                        e0_2.d();
                        long sinceLastCheckIn = now - lastCheckIn;
                        // Skips only when the e0_2.d flag is set and the gap is at most the limit.
                        // With the flag true, a gap of 3,600,000 ms sends nothing, and a gap of
                        // exactly 86,400,000 also skips because the test is <=. With the flag
                        // false, the request goes out whatever the gap.
                        if (e0_2.d && sinceLastCheckIn <= 86400000L) {
                            w.a("SIS call not required, last registration duration:" + sinceLastCheckIn
                                    + ", expiration:86400000");
                        } else {
                            new AdRequestContext();
                            // Proceeds if either the AIP feature flag is on or the
                            // aip_if_no_gdpr_consent setting is true; if both are false it only
                            // logs.
                            if (!AipConfig.CURRENT.isEnabled() && !o.e().h("aip_if_no_gdpr_consent", false)) {
                                AdLog.debug("com.amazon.device.ads.u", "No AIP calls as the feature flag is off");
                            } else {
                                e0_2.d();
                                String endpoint = (String) e0_2.f(String.class, "amzn-dtb-ad-sis-endpoint");
                                // When r.v rejects the stored endpoint, it is replaced by s_2.c
                                // followed by /api3.
                                if (r.v(endpoint)) {
                                    endpoint = s_2.c + "/api3";
                                }
                                // A null s_2.c concatenates to the text null/api3, which this
                                // prefix test catches before any request is built.
                                if (endpoint.startsWith("null")) {
                                    w.a("SIS is not ready");
                                } else {
                                    StringBuilder url = new StringBuilder(endpoint);
                                    boolean update;
                                    // A last check-in of 0 picks registration: endpoint E becomes
                                    // E/generate_did with api generate_did. Any other value gives
                                    // E/update_dev_info with api update_dev_info.
                                    if (lastCheckIn == 0L) {
                                        w.g("com.amazon.device.ads.u", "Trying to register ad id..");
                                        url.append("/generate_did");
                                        update = false;
                                    } else {
                                        w.g("com.amazon.device.ads.u", "Trying to update ad id..");
                                        url.append("/update_dev_info");
                                        update = true;
                                    }
                                    HashMap params = u.l(u.d);
                                    y latencyEvent = null;
                                    JSONObject request = null;
                                    // Becomes true only after a parsed response passes
                                    // registration.r; the finally block and the success block both
                                    // branch on it.
                                    boolean registered = false;
                                    try {
                                        request = new JSONObject();
                                        String api = update ? "update_dev_info" : "generate_did";
                                        request.put("api", api);
                                        v call = new v(url.toString());
                                        call.a = params;
                                        call.e = true;
                                        // The latency event is set before the call, so the finally
                                        // block can close it even when the call or the parse
                                        // throws.
                                        if (update) {
                                            latencyEvent = y.e;
                                        } else {
                                            latencyEvent = y.SIS_LATENCY_REGISTER_EVENT;
                                        }
                                        ((a0_2) registration.b).c(latencyEvent);
                                        // The latency event is passed to registration.b just
                                        // before and just after this call, bracketing it.
                                        call.c(60000);
                                        ((a0_2) registration.b).d(latencyEvent);
                                        // A missing response is thrown as an exception, so it
                                        // takes the same failure path as the other errors.
                                        if (r.v(call.f)) {
                                            w.a("No response from sis call.");
                                            throw new Exception("SIS Response is null");
                                        }
                                        // A body that is not JSON text raises JSONException; a
                                        // valid value that is not an object fails the cast with
                                        // ClassCastException, which the general catch handles.
                                        JSONObject response = (JSONObject) new JSONTokener(call.f).nextValue();
                                        e0_2.d();
                                        // The result of registration.r is stored in e0_2.d, the
                                        // same flag the skip test reads; a false result is thrown
                                        // as a registration failure.
                                        e0_2.d = registration.r(response);
                                        e0_2.d();
                                        if (!e0_2.d) {
                                            w.g("com.amazon.device.ads.u",
                                                    "ad id failed registration: " + response);
                                            throw new Exception("ad id failed registration: ");
                                        }
                                        registered = true;
                                    } catch (JSONException e) {
                                        w.d("JSON error parsing return from SIS: " + e.getMessage());
                                    } catch (Exception e) {
                                        w.d("Error registering device for ads:" + e);
                                    } finally {
                                        // On failure it reports sisApiFailed with request, which
                                        // is still null if building the JSONObject never ran. It
                                        // closes the latency event only if one was chosen.
                                        if (!registered) {
                                            e0_2.d();
                                            AdMetricsReporter.report("sisApiFailed", String.valueOf(e0_2.h()), request);
                                            if (latencyEvent != null) {
                                                ((a0_2) registration.b).b(latencyEvent);
                                            }
                                        }
                                    }
                                    // On success it reports sisApiSuccess, closes the latency
                                    // event and hands the endpoint and u.d to u.E.
                                    if (registered) {
                                        e0_2.d();
                                        AdMetricsReporter.report("sisApiSuccess", String.valueOf(e0_2.h()), request);
                                        ((a0_2) registration.b).b(latencyEvent);
                                        u.E(endpoint, u.d);
                                    }
                                }
                            }
                        }
                    }
                }
                // Clears the in-progress flag under the SisRegistrationState class lock once the
                // block above completes, including after guards that only logged.
                synchronized (SisRegistrationState.class) {
                    SisRegistrationState.inProgress = false;
                }
                break;
            }
            case 6:{
                AnalyticsUserIDStore.a();
                break;
            }
            case 7:{
                AppEventQueue.f();
                break;
            }
            case 8:{
                AppEventQueue.e();
                break;
            }
            case 9:{
                AppEventsLoggerImpl.Companion.b();
                break;
            }
            case 10:{
                UserDataStore.c();
                break;
            }
            case 11:{
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                break;
            }
            case 12:{
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
            }
            case 13:{
                InAppPurchaseAutoLogger.b();
                break;
            }
            case 14:{
                InAppPurchaseAutoLogger.a();
                break;
            }
            case 15:{
                ActivityLifecycleTracker.c();
                break;
            }
            case 16:{
                Cb.c();
                break;
            }
            case 17:{
                Cb.a();
                break;
            }
            case 18:{
                D5.c();
                break;
            }
            case 19:{
                L3.P();
                break;
            }
            case 20:{
                L3.R();
                break;
            }
            case 21:{
                L3.N();
                break;
            }
            case 22:{
                L3.L();
                break;
            }
            case 23:{
                O2.a();
                break;
            }
            case 24:{
                oe_2.b();
                break;
            }
            case 25:{
                com.inmobi.media.s_2.e();
                break;
            }
            case 26:{
                com.inmobi.media.s_2.d();
                break;
            }
            case 27:{
                te_2.f();
                break;
            }
            case 28:{
                x2.a();
                break;
            }
            // Any id not matched above, such as -1 or 29, runs this.
            default:{
                ANRDetector.a();
                break;
            }
        }
    }
}
