/*
 * Holds one Runnable whose run() picks one of nineteen unrelated tasks by an integer kind, casting
 * the stored payload to the type that branch needs. Kinds 0 to 3 pass authentication results or
 * failures to the OidcManager singleton. The other kinds handle analytics batching, worker
 * threads, a bottom-sheet settle step, a text-field icon click, a fade animation, a service bind,
 * a websocket write loop, playback polling, session-end tracking and a realtime connect attempt.
 * Kinds 4 and 15 repost this same instance to a handler, so one object acts as a repeating timer
 * until its stop condition holds.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.bytedance.sdk.openadsdk.core.rlu.hm.gff;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.mixpanel.android.viewcrawler.t;
import com.tomer.fadingtextview.FadingTextView;

import analytics.AnalyticsClient;
import analytics.AnalyticsMessages;
import analytics.SessionConfig;
import analytics.SessionTracker;

import completions.CompletionHandler;

import continuations.ConnectContinuation;

import app.errors.ErrorInfo;

import eventtracking.DebouncedTracker;

import fading.FadeAnimationListener;

import installations.InstallationsClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import logs.LogRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import realtime.RealtimeClient;
import realtime.RetryMetadata;

import relay.RelayTask;

import remote.RemoteServiceBinder;

import reporting.ErrorReports;

import scheduling.ScheduledJob;

import services.ConnectionCallback;
import services.ServiceClient;
import services.ServiceResult;
import services.ServiceResults;
import services.UserProfile;

import sheet.SettlingTracker;

import video.PlaybackAccess;

import websocket.WebSocketConnection;

import worker.ThreadWorker;

// Runs one of several deferred actions, selected by kind, on the given payload.
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 17, negatives included, falls to the
     * default realtime-connect branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, for example an Intent for kind 1 and a String for kind
     * 2, or the cast in run() throws ClassCastException.
     */
    public final Object payload;

    public ActionRunnable(Object payload, int kind){
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Only the ErrorInfo origin of the FailedAuth is used; its name is ignored.
                OidcManager.getInstance().retryFailed(((FailedAuth) payload).origin);
                return;
            case 1:
                // getData() returns null when the Intent carries no URI, and that null is passed
                // on unchanged.
                OidcManager.getInstance()
                        .finishAuthentication(((Intent) payload).getData());
                return;
            case 2:
                // Same hand-off as kind 1, but the URI is parsed from a string payload.
                OidcManager.getInstance().finishAuthentication(Uri.parse((String) payload));
                return;
            case 3:
                OidcManager.getInstance().retryFailed((ErrorInfo) payload);
                return;
            case 4:
                {
                    // The time is read once, before locking, so every entry in one pass is
                    // measured against the same instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    // The map's monitor is held for the whole pass, and entries are removed
                    // through the iterator so the loop does not throw
                    // ConcurrentModificationException.
                    synchronized ((HashMap) ((DebouncedTracker) payload).pendingEvents) {
                        Iterator iterator = ((HashMap) ((DebouncedTracker) payload).pendingEvents).entrySet().iterator();
                        while (iterator.hasNext()) {
                            // Worked case: with now at 5000, an entry whose a is 3900 (difference
                            // 1100) is tracked and removed, while one at 4200 (difference 800)
                            // stays for a later pass.
                            com.mixpanel.android.viewcrawler.b_2 value = (com.mixpanel.android.viewcrawler.b_2) ((Map.Entry) iterator.next())
                                    .getValue();
                            // Events older than one second are sent and dropped from the queue.
                            if (currentTimeMillis - value.a > 1000L) {
                                ((AnalyticsClient) ((DebouncedTracker) payload).analytics).track(value.b, value.c);
                                iterator.remove();
                            }
                        }
                        // Leftover entries cause a recheck 500 ms later; once the map is empty the
                        // loop stops, and this branch never restarts it.
                        if (!((HashMap) ((DebouncedTracker) payload).pendingEvents).isEmpty()) {
                            ((t) ((DebouncedTracker) payload).handler).postDelayed(this, 500L);
                        }
                    }
                    return;
                }
            case 5:
                ((ThreadWorker) payload).process();
                return;
            case 6:
                {
                    ConnectionCallback callback = (ConnectionCallback) payload;
                    ServiceClient client = callback.client;
                    // The client state is reset before the callback runs, so the callback already
                    // sees state 0 when it receives SETUP_FAILED.
                    client.setState(0);
                    ServiceResult result = ServiceResults.SETUP_FAILED;
                    client.logResult(24, 6, result);
                    callback.deliverResult(result);
                    return;
                }
            case 7:
                {
                    SettlingTracker tracker = (SettlingTracker) payload;
                    tracker.isPosted = false;
                    ViewDragHelper helper = ((BottomSheetBehavior) tracker.behavior).O;
                    // ViewDragHelper.continueSettling(true) returns true while the captured view
                    // is still moving, and in that case settling goes on toward targetState.
                    if (helper != null && helper.continueSettling(true)) {
                        tracker.continueSettlingToState(tracker.targetState);
                    } else {
                        BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                        if (behavior.N == 2) {
                            behavior.t(tracker.targetState);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Simulates a tap on the view, then jumpDrawablesToCurrentState skips the
                    // drawable state animation that the click would otherwise start.
                    View iconView = ((TextInputLayout) payload).c_3.g_3;
                    iconView.performClick();
                    iconView.jumpDrawablesToCurrentState();
                    return;
                }
            case 9:
                ((ThreadLocal) ((ThreadWorker) payload).onWorkerThread).set(Boolean.TRUE);
                return;
            case 10:
                {
                    FadingTextView view = (FadingTextView) payload;
                    view.startAnimation(view.b);
                    if (view.getAnimation() != null) {
                        // The listener is given this runnable. The null check covers
                        // startAnimation leaving no animation attached to the view.
                        view.getAnimation().setAnimationListener(new FadeAnimationListener(this));
                    }
                    return;
                }
            case 11:
                ((RelayTask) payload).target.invoke();
                return;
            case 12:
                {
                    Object lock;
                    lock = ((RemoteServiceBinder) payload).lock;
                    // The whole bind attempt runs under the binder's lock. When context is null,
                    // the intent is built but nothing is bound and nothing is reported.
                    synchronized (lock) {
                        Intent intent = new Intent();
                        intent.setClassName(((RemoteServiceBinder) payload).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                        RemoteServiceBinder binder = (RemoteServiceBinder) payload;
                        Context context = binder.context;
                        if (context != null) {
                            try {
                                // The binder serves as the ServiceConnection, and flag 1 is
                                // Context.BIND_AUTO_CREATE.
                                context.bindService(intent, binder, 1);
                            } catch (Throwable error) {
                                Object[] logArgs = {error};
                                com.fyber.inneractive.sdk.ignite.k_2 logger = LogRegistry.INSTANCE.logger;
                                if (logger != null) {
                                    logger.e("Failed to bind IgniteRemoteService", logArgs);
                                }
                                // Failures whose message contains "Too many bind requests" are
                                // only logged; every other failure, including one with a null
                                // message, is also reported as a general error.
                                if (error.getMessage() == null || !error.getMessage().contains("Too many bind requests")) {
                                    com.digitalturbine.ignite.authenticator.events.a_2.b(com.digitalturbine.ignite.authenticator.events.c.ONE_DT_GENERAL_ERROR,
                                            ErrorReports.create(error,
                                            com.digitalturbine.ignite.authenticator.events.b_2.IGNITE_SERVICE_UNAVAILABLE));
                                }
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    AppStartTrace trace = (AppStartTrace) payload;
                    if (trace.i == null) {
                        trace.r = true;
                    }
                    return;
                }
            case 14:
                {
                    com.mixpanel.android.viewcrawler.h_2 client = (com.mixpanel.android.viewcrawler.h_2) payload;
                    WebSocketConnection connection = client.b;
                    // Renames whichever thread runs this, and the new name remains after the loop
                    // ends.
                    Thread.currentThread().setName("WebsocketWriteThread");
                    try {
                        while (!Thread.interrupted()) {
                            // take() blocks until a buffer is queued. Each buffer is written from
                            // array index 0 up to its limit and flushed at once, so nothing stays
                            // buffered between messages.
                            ByteBuffer buffer = (ByteBuffer) connection.outQueue.take();
                            client.e.write(buffer.array(), 0, buffer.limit());
                            client.e.flush();
                        }
                    } catch (IOException e) {
                        // A write or flush error ends the loop after the connection's error
                        // handler runs.
                        connection.handleIoError();
                    } catch (InterruptedException e) {
                        // Interruption ends the write loop.
                    }
                    return;
                }
            case 15:
                {
                    gff controller = (gff) payload;
                    if (PlaybackAccess.getPlayer(controller) != null) {
                        long position = controller.rmu();
                        // Stall accounting is skipped while the last position still equals
                        // Long.MIN_VALUE, while position is 0 or less, or while bh() is false.
                        if (position > 0L && controller.bh() && PlaybackAccess.getLastPosition(controller) != Long.MIN_VALUE) {
                            try {
                                if (PlaybackAccess.getLastPosition(controller) == position) {
                                    // Position unchanged: report buffering start once the stall lasts long enough.
                                    if (!PlaybackAccess.isBuffering(controller) && PlaybackAccess.getStallDuration(controller) >= 400L) {
                                        // With a check interval of 200 ms, the stall duration
                                        // grows 0, 200, 400 over unchanged polls, so info 701 is
                                        // sent on the third such poll and the duration then
                                        // reaches 600.
                                        PlaybackAccess.sendInfo(controller, 701, 800);
                                        PlaybackAccess.setBuffering(controller, true);
                                    }
                                    PlaybackAccess.setStallDuration(controller, PlaybackAccess.getStallDuration(controller) + PlaybackAccess.getCheckInterval(controller));
                                } else {
                                    if (PlaybackAccess.isBuffering(controller)) {
                                        // Once the position moves after buffering, the stall time
                                        // so far is added to the total, 702 is sent and the
                                        // buffering count goes up.
                                        PlaybackAccess.setTotalBufferingTime(controller, PlaybackAccess.getTotalBufferingTime(controller) + PlaybackAccess.getStallDuration(controller));
                                        PlaybackAccess.sendInfo(controller, 702, 800);
                                        PlaybackAccess.getTotalBufferingTime(controller);
                                        PlaybackAccess.incrementBufferingCount(controller);
                                    }
                                    PlaybackAccess.setStallDuration(controller, 0L);
                                    PlaybackAccess.setBuffering(controller, false);
                                }
                            } catch (Throwable e) {
                                // Any Throwable in the stall accounting is swallowed, so polling
                                // continues.
                                e.getMessage();
                            }
                        }
                        if (controller.xdg() > 0L) {
                            // The last position is recorded only after the stall check, so the
                            // next poll compares against this one.
                            if (PlaybackAccess.getLastPosition(controller) != position) {
                                PlaybackAccess.reportProgress(controller, position, controller.xdg());
                            }
                            PlaybackAccess.setLastPosition(controller, position);
                        }
                        // While kg() is false the poll repeats every check interval, provided a
                        // handler exists; when kg() turns true, a final report passes xdg() as
                        // both values and polling stops.
                        if (!controller.kg()) {
                            if (PlaybackAccess.getHandler(controller) != null) {
                                PlaybackAccess.getHandler(controller).postDelayed(this, PlaybackAccess.getCheckInterval(controller));
                            }
                        } else {
                            PlaybackAccess.reportProgress(controller, controller.xdg(), controller.xdg());
                        }
                    }
                    return;
                }
            case 16:
                {
                    SessionTracker tracker = (SessionTracker) payload;
                    AnalyticsClient client = tracker.client;
                    // isForeground is cleared first, so a second run for the same pause records
                    // nothing.
                    if (tracker.isForeground && tracker.isPaused) {
                        tracker.isForeground = false;
                        try {
                            double sessionLength = System.currentTimeMillis() - SessionTracker.sessionStartTime;
                            SessionConfig sessionConfig = tracker.sessionConfig;
                            // The range is [min, max). For example, 12345 ms gives 123.45 tenths,
                            // which round to 123, so 12.3 s is stored.
                            if (sessionLength >= sessionConfig.minSessionDuration && sessionLength < sessionConfig.maxSessionDuration) {
                                // Session length in seconds, rounded to one decimal.
                                double lengthSeconds = Math.round(sessionLength / 1000.0 * 10.0) / 10.0;
                                JSONObject properties = new JSONObject();
                                properties.put("$ae_session_length", lengthSeconds);
                                UserProfile sessionsProfile = client.people;
                                // Each profile increment is checked separately against opt-out:
                                // total sessions goes up by 1 and total session length by the
                                // rounded seconds.
                                if (!((AnalyticsClient) sessionsProfile.client).hasOptedOut()) {
                                    HashMap counters = new HashMap<>();
                                    counters.put("$ae_total_app_sessions", 1.0);
                                    sessionsProfile.increment(counters);
                                }
                                UserProfile lengthProfile = client.people;
                                if (!((AnalyticsClient) lengthProfile.client).hasOptedOut()) {
                                    HashMap counters = new HashMap<>();
                                    counters.put("$ae_total_app_session_length", lengthSeconds);
                                    lengthProfile.increment(counters);
                                }
                                client.trackAutomaticEvent(properties, "$ae_session", true);
                            }
                        } catch (JSONException e) {
                            // A JSONException here is only printed; the flush and the state reset
                            // below still run.
                            e.printStackTrace();
                        }
                        // The flush message (what 2, obj token, arg1 1) is handed straight to the
                        // worker rather than posted to a queue.
                        if (client.clientConfig.flushOnBackground && !client.hasOptedOut()) {
                            AnalyticsMessages messages = client.messages;
                            String token = client.token;
                            messages.getClass();
                            Message message = Message.obtain();
                            message.what = 2;
                            message.obj = token;
                            message.arg1 = 1;
                            messages.worker.runMessage(message);
                        }
                        // Runs for every pause that reaches this block, whether or not the session
                        // length fell inside the configured range.
                        client.sessionState.reset();
                    }
                    return;
                }
            case 17:
                ((ScheduledJob) payload).execute();
                return;
            default:
                {
                    RealtimeClient client = (RealtimeClient) payload;
                    ScheduledExecutorService executor = client.executor;
                    // The branch does nothing when canConnect() is false.
                    if (client.canConnect()) {
                        RetryMetadata metadata = client.metadataStore.getRetryMetadata();
                        // Still inside the backoff window: try again later.
                        if (new Date(client.clock.currentTimeMillis()).before(metadata.backoffEndTime)) {
                            client.retryLater();
                        } else {
                            // The id and token requests both start at once. Both tasks go to
                            // Tasks.g and then to .l with a ConnectContinuation holding each of
                            // them, and the result is followed by a CompletionHandler, all on
                            // client.executor.
                            Task[] connectTasks = new Task[1];
                            Task[] credentialTasks = new Task[2];
                            InstallationsClient installations = (InstallationsClient) client.installations;
                            Task idTask = credentialTasks[0] = installations.requestId();
                            Task tokenTask = credentialTasks[1] = installations.requestToken();
                            Task connectTask = connectTasks[0] = Tasks.g(credentialTasks).l(executor, new ConnectContinuation(client, idTask, 17, tokenTask));
                            Tasks.g(connectTasks).j(executor, new CompletionHandler(9, client, connectTask));
                        }
                    }
                    return;
                }
        }
    }
}
