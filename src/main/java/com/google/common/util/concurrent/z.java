/*
 * A single Runnable carries a kind number, a payload and a target, and when run it performs one of
 * many unrelated tasks chosen by the kind. Several kinds deliver results: a finished future's
 * value or failure to a callback, billing timeouts and purchases to listeners, and an
 * authentication result to a logout callback. Kind 2 drains a SerialExecutor's queue one task at a
 * time, and kind 15 drains a LimitedWorkerQueue, re-dispatching itself after long runs; both keep
 * the task being run in the payload field. Other kinds attach a badge to a toolbar item, place
 * tooltip content in a container, forward surfaces to a media player handler, and resolve an
 * authentication service version before posting a continuation.
 */
package com.google.common.util.concurrent;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.mivalin.meldevel.R;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;

import kotlinx.coroutines.z0_2;

import org.json.JSONObject;

import badge.BadgeAccessibilityDelegate;
import badge.BadgeStateHolder;
import badge.NavBadgeDrawable;
import app.tracking.AuthResult;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ListResultListener;
import billing.PlayBillingClient;
import billing.PurchasesListener;
import bundle.BundleUtils;
import context.EmptyContext;
import dispatch.DispatchSupport;
import dispatch.LimitedWorkerQueue;
import errors.IteratorErrors;
import failure.FailureAwareFuture;
import helper.ValueHolder;
import ignite.AuthenticationComponent;
import installation.InstallationUpdater;
import logging.IgniteLogger;
import app.login.LogoutCallback;
import model.InstallState;
import parsing.LazyKt;
import player.MediaPlayerProxy;
import queries.QueryResultListener;
import serial.SerialExecutor;
import tasks.DispatchRunnable;
import threading.MainHandler;
import time.TimeUtils;
import toolbar.ToolbarViews;
import tooltip.TooltipPreDrawListener;
import tooltip.TooltipViews;

public final class z implements Runnable {
    /**
     * Selects the branch taken in run and toString; fixed at construction.
     */
    public final int a;
    /**
     * The payload; kinds 2 and 15 overwrite it with the task currently being run.
     */
    public Object b;
    /**
     * The object each task acts on or reports to.
     */
    public final Object c_3;

    public z(int kind, Object payload, Object target) {
        this.a = kind;
        this.b = payload;
        this.c_3 = target;
    }

    // Runs queued tasks until the queue is empty or another worker is already running.
    public void a() {
        // interrupted remembers any interrupt cleared before a task so it can be restored at the
        // end; running records that this call has already claimed the executor.
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                SerialExecutor executor = (SerialExecutor) this.c_3;
                synchronized (executor.queue) {
                    if (!running) {
                        // Checked only on the first pass: a state of 4 on entry means the queue is
                        // already being drained, so this call takes no task.
                        if (executor.workerState == 4) {
                            return;
                        }
                        // Claiming bumps workerRunCount once per claim and sets the running state,
                        // all under the queue lock.
                        executor.workerRunCount++;
                        executor.workerState = 4;
                        running = true;
                    }
                    Runnable runnable = (Runnable) executor.queue.poll();
                    // The polled task is kept in b so toString can report it while it runs.
                    this.b = runnable;
                    // The emptiness check and the switch back to idle happen in one locked step
                    // with the poll.
                    if (runnable == null) {
                        executor.workerState = 1;
                        return;
                    }
                }
                // Clears the thread's interrupt flag before each task so one task's interrupt does
                // not carry into the next, while remembering that one occurred.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.b).run();
                } catch (RuntimeException e2) {
                    // A RuntimeException from a task is logged and the loop goes on; an Error
                    // leaves this method and is handled by kind 2 in run.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.b), (Throwable) e2);
                } finally {
                    // Cleared even when the task fails, so toString falls back to showing the
                    // state.
                    this.b = null;
                }
            }
        } finally {
            // Restores the interrupt flag for the thread's owner if any task left it set.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Each kind selects one of several unrelated task bodies.
    @Override
    public final void run() {
        Object payload;
        switch (this.a) {
            case 0:
                y callback = (y) this.c_3;
                Future future = (Future) this.b;
                // A FailureAwareFuture that already holds a failure reports it directly, skipping
                // getDone.
                if ((future instanceof FailureAwareFuture) && (payload = ((FailureAwareFuture) future).failureOrNull()) != null) {
                    callback.onFailure((Throwable) payload);
                    return;
                }
                try {
                    payload = BundleUtils.getDone(future);
                } catch (ExecutionException e2) {
                    // Unwraps the cause so the callback sees the task's own exception rather than
                    // the wrapper.
                    callback.onFailure(e2.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // onSuccess sits outside the try, so an exception it throws is not routed into
                // onFailure.
                callback.onSuccess(payload);
                return;
            case 1:
                NavBadgeDrawable navBadgeDrawable = (NavBadgeDrawable) this.c_3;
                Toolbar toolbar = (Toolbar) this.b;
                // Without an action menu item view there is nothing to attach to, and the badge is
                // left untouched.
                ActionMenuItemView menuItemView = ToolbarViews.findActionMenuItemView(toolbar);
                if (menuItemView != null) {
                    Resources resources = toolbar.getResources();
                    int horizontalOffset = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset);
                    BadgeStateHolder state = navBadgeDrawable.state;
                    // Each offset is written into both the requested and the current state, and
                    // bounds are recomputed after each write.
                    state.requested.horizontalOffset = horizontalOffset;
                    state.current.horizontalOffset = horizontalOffset;
                    navBadgeDrawable.updateBounds();
                    int verticalOffset = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset);
                    BadgeStateHolder state2 = navBadgeDrawable.state;
                    state2.requested.verticalOffset = verticalOffset;
                    state2.current.verticalOffset = verticalOffset;
                    navBadgeDrawable.updateBounds();
                    TimeUtils.attachBadge(navBadgeDrawable, menuItemView);
                    // An existing delegate is passed to the new delegate's constructor; otherwise
                    // the two-argument form is used.
                    if (ViewCompat.hasAccessibilityDelegate(menuItemView)) {
                        ViewCompat.setAccessibilityDelegate(menuItemView, new BadgeAccessibilityDelegate(menuItemView.getAccessibilityDelegate(), menuItemView, navBadgeDrawable));
                        return;
                    } else {
                        ViewCompat.setAccessibilityDelegate(menuItemView, new BadgeAccessibilityDelegate(menuItemView, navBadgeDrawable));
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                try {
                    a();
                    return;
                } catch (Error e3) {
                    synchronized (((SerialExecutor) this.c_3).queue) {
                        ((SerialExecutor) this.c_3).workerState = 1;
                    }
                    throw e3;
                }
            case 3:
                PlayBillingClient client = (PlayBillingClient) this.b;
                ListResultListener listener = (ListResultListener) this.c_3;
                // getClass throws NullPointerException at once if the client is null, before
                // anything is logged or reported.
                client.getClass();
                BillingOutcome outcome = BillingOutcomes.timeout;
                client.logResult(24, 9, outcome);
                listener.onListResult(outcome, zzco.r());
                return;
            case 4:
                Future future2 = (Future) this.b;
                // Acts only on a future still pending: it is cancelled with interruption, and the
                // optional runnable in c_3 runs afterwards.
                if (!future2.isDone()) {
                    if (future2.isCancelled()) {
                        return;
                    }
                    Runnable runnable = (Runnable) this.c_3;
                    future2.cancel(true);
                    zze.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                PlayBillingClient client2 = (PlayBillingClient) this.b;
                QueryResultListener listener2 = (QueryResultListener) this.c_3;
                BillingOutcome outcome2 = BillingOutcomes.timeout;
                client2.logResult(24, 7, outcome2);
                // The timeout is reported with a fresh empty list, not null.
                listener2.onQueryResult(outcome2, new ArrayList());
                return;
            case 6:
                PlayBillingClient client3 = (PlayBillingClient) this.b;
                BillingOutcome outcome3 = (BillingOutcome) this.c_3;
                // The purchases listener lives on client3.broadcastManager; when it is null the
                // outcome is not delivered and only the zze.f call runs.
                if (((PurchasesListener) client3.broadcastManager.listener) != null) {
                    ((PurchasesListener) client3.broadcastManager.listener).onPurchases(outcome3, null);
                    return;
                } else {
                    zze.f("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 7:
                InstallationUpdater.apply((InstallationUpdater) this.c_3, (InstallState) this.b);
                return;
            case 8:
                LogoutCallback logoutCallback = (LogoutCallback) this.c_3;
                AuthResult authResult = (AuthResult) this.b;
                // Code 0 counts as success; any other code passes the whole AuthResult to onError.
                if (authResult.code == 0) {
                    logoutCallback.onSuccess();
                } else {
                    logoutCallback.onError(authResult);
                }
                return;
            case 9:
                ((kotlinx.coroutines.l_2) this.c_3).F((z0_2) this.b);
                return;
            case 10:
                AuthenticationComponent component = (AuthenticationComponent) this.c_3;
                // Only a bound component is asked for its version; the JSON text returned by
                // version() is parsed through LazyKt.fromJson.
                if (component.isBound()) {
                    try {
                        String rev = component.service.version();
                        component.serviceVersion = LazyKt.fromJson(new JSONObject(rev));
                    } catch (Exception e4) {
                        // Any failure in the call or the parse falls back to the same value an
                        // unbound component gets.
                        Object[] objArr = new Object[2];
                        objArr[0] = "IgniteAuthenticationComponent";
                        com.digitalturbine.ignite.authenticator.events.a_2.a(com.digitalturbine.ignite.authenticator.events.c.ONE_DT_GENERAL_ERROR, e4);
                        objArr[1] = e4.toString();
                        IgniteLogger.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s", objArr);
                        component.serviceVersion = new kotlinx.serialization.json.internal.o(false, "");
                    }
                } else {
                    component.serviceVersion = new kotlinx.serialization.json.internal.o(false, "");
                }
                // Posted in every path, after serviceVersion has been assigned, so the posted
                // runnable always finds a value there.
                MainHandler.handler.post((DispatchRunnable) this.b);
                return;
            case 11:
                // Cases 11 to 13 share one shape: call hie, then send the payload to the handler
                // from tw with message code 111, 110 or 107, only when that handler is not null.
                MediaPlayerProxy.hie((MediaPlayerProxy) this.c_3);
                if (!(MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3) == null)) {
                    MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3).obtainMessage(111, (SurfaceTexture) this.b).sendToTarget();
                    return;
                }
                return;
            case 12:
                MediaPlayerProxy.hie((MediaPlayerProxy) this.c_3);
                if (!(MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3) == null)) {
                    MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3).obtainMessage(110, (SurfaceHolder) this.b).sendToTarget();
                    return;
                }
                return;
            case 13:
                MediaPlayerProxy.hie((MediaPlayerProxy) this.c_3);
                if (!(MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3) == null)) {
                    MediaPlayerProxy.tw((MediaPlayerProxy) this.c_3).obtainMessage(107, (com.bykv.vk.openvk.fxn.fxn.fxn.gff.b_2) this.b).sendToTarget();
                    return;
                }
                return;
            case 14:
                // Throws as soon as the set holds any element; an empty set returns silently.
                Iterator it = ((Set) this.b).iterator();
                if (it.hasNext()) {
                    throw IteratorErrors.unexpectedElement(it);
                }
                return;
            case 15:
                try {
                    // count tracks how many follow-up tasks have been fetched since this run
                    // began.
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.b).run();
                        } catch (Throwable th2) {
                            // A failing task does not stop the loop; its throwable is passed with
                            // EmptyContext.INSTANCE to c0_2.t.
                            kotlinx.coroutines.c0_2.t(EmptyContext.INSTANCE, th2);
                        }
                        // Each finished task pulls the next from the queue; a null next task ends
                        // this run.
                        Runnable next = ((LimitedWorkerQueue) this.c_3).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.b = next;
                        int incremented = count + 1;
                        // Trace: after task k runs and the next is fetched, incremented equals k,
                        // so the yield check first runs once 16 tasks have run. If no dispatch is
                        // needed, count stays 15, so the check repeats after every later task.
                        if (incremented < 16) {
                            count = incremented;
                        } else {
                            // After a run of tasks, hand the worker back to the dispatcher if it needs the thread.
                            LimitedWorkerQueue workerQueue = (LimitedWorkerQueue) this.c_3;
                            if (DispatchSupport.isDispatchNeeded(workerQueue.dispatcher, workerQueue)) {
                                // Re-dispatches this same runnable, with the next task already in
                                // b, and returns so the current thread is released.
                                DispatchSupport.dispatch(((LimitedWorkerQueue) this.c_3).dispatcher, (LimitedWorkerQueue) this.c_3, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // A throwable escaping the loop, such as one from nextTask or dispatch,
                    // decrements runningWorkers under workerLock before being rethrown.
                    LimitedWorkerQueue workerQueue2 = (LimitedWorkerQueue) this.c_3;
                    synchronized (workerQueue2.workerLock) {
                        LimitedWorkerQueue.runningWorkers.decrementAndGet(workerQueue2);
                        throw th3;
                    }
                }
            default:
                Rect rect = new Rect();
                TooltipViews views = (TooltipViews) this.c_3;
                views.anchor.getGlobalVisibleRect(rect);
                Rect rect2 = new Rect();
                Point point = new Point();
                ViewGroup viewGroup = (ViewGroup) this.b;
                // point receives the container's global offset, which turns the anchor's global
                // rect into container coordinates.
                viewGroup.getGlobalVisibleRect(rect2, point);
                int[] location = new int[2];
                View view = views.anchor;
                view.getLocationOnScreen(location);
                int screenX = location[0];
                int top = rect.top;
                int offsetY = point.y;
                // Example: with the anchor's visible top at 500, its screen x at 200 and the
                // container offset at (0, 80), top becomes 420, bottom drops by 80, and left
                // becomes 200.
                rect.top = top - offsetY;
                rect.bottom -= offsetY;
                int offsetX = point.x;
                rect.left = screenX - offsetX;
                rect.right -= offsetX;
                View view2 = views.content;
                // Both -2 arguments are WRAP_CONTENT for width and height.
                viewGroup.addView(view2, -2, -2);
                // The pre-draw listener receives this runnable and the computed rect, so it is
                // called before the content is drawn.
                TooltipPreDrawListener preDrawListener = new TooltipPreDrawListener(this, rect, 0);
                view2.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                com.amazon.device.ads.c0_2 stringHelper = new com.amazon.device.ads.c0_2(z.class.getSimpleName());
                y callback = (y) this.c_3;
                ValueHolder holder = new ValueHolder(15, false);
                ((ValueHolder) stringHelper.d_3).next = holder;
                stringHelper.d_3 = holder;
                holder.value = callback;
                return stringHelper.toString();
            case 2:
                Runnable runnable = (Runnable) this.b;
                String str;
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    // Worker states: 1 idle, 2 queuing, 3 queued, 4 running.
                    int state = ((SerialExecutor) this.c_3).workerState;
                    // Any state outside 1 to 4 prints as null.
                    str = "SequentialExecutorWorker{state="
                            + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                            + "}";
                }
                return str;
            default:
                return super.toString();
        }
    }

    /**
     * Argument order differs from the three-argument constructor: target comes before payload, and
     * flag is not stored.
     */
    public z(int kind, Object target, boolean flag, Object payload) {
        this.a = kind;
        this.c_3 = target;
        this.b = payload;
    }

    /**
     * Always kind 8; the Uri is not kept.
     */
    public z(AuthResult authResult, LogoutCallback logoutCallback, Uri uri) {
        this.a = 8;
        this.b = authResult;
        this.c_3 = logoutCallback;
    }

    /**
     * Kind 14 starts with an empty thread-safe set backed by a ConcurrentHashMap, and a
     * single-thread executor in c_3.
     */
    public z() {
        this.a = 14;
        this.b = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.c_3 = Executors.newSingleThreadExecutor();
    }

    /**
     * Kind 2 starts with no current task; b is filled only while a() runs one.
     */
    public z(SerialExecutor executor) {
        this.a = 2;
        this.c_3 = executor;
    }
}
