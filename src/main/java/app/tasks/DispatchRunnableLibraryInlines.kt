// R8 merged these tasks into app.tasks.DispatchRunnable (the app's link long-press task, kind 7): kind 0 is
// Material's AppBarLayout fling runnable, 1 the InMobi native-ad layout, 2 an ad-impression track, 3 RxJava's
// scheduled-disposable task, 4 a login-SDK result delivery, 5 a service connection, 6 Crashlytics' report-send
// backoff. The libraries build their own; nothing in the app builds kinds 0 to 6. Kept here, out of the build, as
// they were (run on the DispatchRunnable, so its arg, arg1, arg2 and this stand as before).
// sources.txt leaves this file out of the build.
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.inmobi.ads.InMobiNative
import app.ads.AdContainer
import app.ads.NativeAdConfig
import app.ads.NativeAdState
import app.auth.AuthPayload
import app.disposables.DisposableContainer
import app.disposables.DisposableHelper
import app.linkify.StyledLinkSpan
import app.login.LoginCallback
import app.reports.model.InstallationReport
import app.reports.queue.ReportSender
import app.service.ServiceConnectionListener
import app.tracking.AuthResult
import app.tracking.EventTracker
import app.tracking.TrackingEvent
import io.reactivex.internal.schedulers.j
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the branch that the runnable's type selects, and each branch casts its inputs out of arg,
 * arg1 and arg2. A type outside 0 to 6 matches no branch and does nothing.
 */
internal fun DispatchRunnable.runLibraryKinds() {
        when(type) {
            // While the scroller still computes a new offset, the child moves to currY and this
            // runnable is posted again for the next animation frame, so the fling advances one
            // step per frame.
            0 -> {
                val parent = arg as CoordinatorLayout
                val holder = arg2 as BelroTraSubmitAction
                val child = arg1 as View?
                if (child != null) {
                    val scroller = holder.scroller
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            holder.updateOffset(parent, child, scroller.currY)
                            child.postOnAnimation(this)
                        } else {
                            // The scroller has finished, so the runnable is not posted again, and
                            // the holder serves as the app bar's behavior for the closing steps.
                            val behavior = holder as AppBarLayout.BaseBehavior<AppBarLayout>
                            val layout = child as AppBarLayout
                            behavior.o(parent, layout)
                            if (layout.k) {
                                layout.e(layout.f(AppBarLayout.BaseBehavior.l(parent)))
                            }
                        }
                    }
                }
            }
            // The ad's primary view is built at the container's current width and added to it. The
            // view's layout params then give the aspect ratio stored on the ad state.
            1 -> {
                val nativeAd = arg2 as NativeAdState
                val config = nativeAd.config
                val context = arg as Context
                val adContainer = arg1 as AdContainer
                val adView = (config.nativeAd as InMobiNative).getPrimaryViewOfWidth(context, null, adContainer,
                        adContainer.getWidth()
                )
                if (adView != null) {
                    adContainer.addView(adView)
                    val viewHeight = adView.getLayoutParams().height
                    // A height of zero or less would be divided by, so the ratio is left unset.
                    // For example, a 320-wide, 50-high view gives 6.4.
                    if (viewHeight <= 0) {
                        return
                    }
                    val viewWidth = adView.getLayoutParams().width
                    nativeAd.aspectRatio = viewWidth.toFloat() / viewHeight.toFloat()
                }
            }
            2 -> (arg as EventTracker).track(arg1 as TrackingEvent, arg2 as NativeAdConfig)
            3 -> {
                val container = arg as DisposableContainer
                // Schedules arg1 through arg2 and stores the returned disposable in the container
                // given as arg.
                val disposable = (arg2 as j).a(arg1 as Runnable)
                DisposableHelper.setDisposable(container, disposable)
            }
            4 -> {
                val callback = arg1 as LoginCallback
                val result = arg as AuthResult
                // Status 0 delivers the payload's data to onSuccess. Any other status passes the
                // whole result to onError.
                if (result.status == 0) {
                    val payload = arg2 as AuthPayload
                    payload.token
                    callback.onSuccess(payload.data)
                } else {
                    callback.onError(result)
                }
            }
            5 -> (arg2 as ServiceConnectionListener).onServiceConnected(arg as ComponentName, arg1 as IBinder)
            6 -> {
                val reportingTask = arg2 as ReportSender
                val report = arg as InstallationReport
                // The report is sent first, and the attempt counter is then reset to 0 before the
                // wait is worked out.
                reportingTask.sendReport(report, arg1 as TaskCompletionSource<Any?>)
                (reportingTask.retryState.attempts as AtomicInteger).set(0)
                // Exponential backoff, capped at one hour
                val interval = 60000.0 / reportingTask.requestsPerMinute
                // For example, 10 requests per minute gives an interval of 6000 ms, and base 1.5
                // with count 2 gives 13500 ms, logged as 13.50 s.
                val delay = Math.min(3600000.0, Math.pow(reportingTask.backoffBase, reportingTask.retryCount().toDouble()) * interval)
                val message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) + " s for report: " + report.reportId
                // The message is logged only when the Crashlytics tag is loggable at debug level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // Blocks the calling thread for the whole delay. An interrupt ends the wait
                    // early and is swallowed.
                    Thread.sleep(delay.toLong())
                } catch (ignored: InterruptedException) {
                }
            }
        }
}
