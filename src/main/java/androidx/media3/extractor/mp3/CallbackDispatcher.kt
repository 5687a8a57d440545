package androidx.media3.extractor.mp3

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.a_2
import androidx.media3.extractor.metadata.id3.Id3Decoder
import callbacks.ResultCallback
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.util.extension.paddingInsets
import com.mivalin.meldevel.util.model.AccountAdapter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.sybedor.synapse.kddi.android.library.SynapseListAdapter
import io.reactivex.internal.operators.observable.u0_2
import logging.AppLogger
import org.json.JSONObject
import reactive.Disposable
import signals.CallbackListener
import signals.SignalEvent
import tokens.TokenResult

/**
 * Shared listener implementation; [kind] selects the behaviour for callbacks that serve several call sites.
 */
class CallbackDispatcher(
    private val kind: Int,
) : Id3Decoder.FramePredicate,
    CallbackListener,
    OnCompleteListener<Any?>,
    OnApplyWindowInsetsListener,
    SynapseListAdapter.Listener,
    ActivityResultCallback<Any?>,
    ResultCallback,
    OnFailureListener,
    Disposable,
    FacebookSdk.GraphRequestCreator,
    FeatureManager.Callback {
    override fun evaluate(
        frameId0: Int,
        frameId1: Int,
        frameId2: Int,
        frameId3: Int,
        tagVersion: Int,
    ): Boolean = Mp3Extractor.b(frameId0, frameId1, frameId2, frameId3, tagVersion)

    /**
     * Signals are deliberately ignored.
     */
    override fun onSignal(e: SignalEvent) = Unit

    /**
     * Kinds 15 to 27 each pick one target. Any other kind, including those meant for the other
     * callbacks, falls through to ActivityLifecycleTracker.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            15 -> FacebookSdk.b(enabled)
            16 -> FacebookSdk.f(enabled)
            17 -> FacebookSdk.g(enabled)
            18 -> FacebookSdk.c(enabled)
            19 -> FacebookSdk.h(enabled)
            20 -> `AppEventsManager$start$1`.g(enabled)
            21 -> `AppEventsManager$start$1`.f(enabled)
            22 -> `AppEventsManager$start$1`.b(enabled)
            23 -> `AppEventsManager$start$1`.h(enabled)
            24 -> `AppEventsManager$start$1`.e(enabled)
            25 -> `AppEventsManager$start$1`.d(enabled)
            26 -> `AppEventsManager$start$1`.a(enabled)
            27 -> `AppEventsManager$start$1`.c(enabled)
            else -> ActivityLifecycleTracker.d(enabled)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        MainApplication.instance
        // When the task check fails, the literal "error" is logged in place of a token. The cast
        // throws if the result is not a TokenResult.
        val token = if (task.r()) (task.n() as TokenResult).token else "error"
        AppLogger.logger.debug("Firebase token:$token")
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun createPostRequest(
        token: AccessToken?,
        graphPath: String?,
        parameters: JSONObject?,
        callback: GraphRequest.Callback?,
    ): GraphRequest =
        FacebookSdk.e(token, graphPath, parameters, callback)

    override fun requestFirebaseToken(emitter: u0_2) {
        val task = FirebaseMessaging.getInstance().token
        task.c(a_2(18, task, emitter))
        task.a(AccountAdapter(emitter))
        task.e(AccountAdapter(emitter))
    }

    /**
     * Both arguments must be Long, or the cast throws ClassCastException. The sum wraps silently
     * on overflow. Example: 3 and 4 log "#Video 3 + 4 = 7" and return 7.
     */
    override fun apply(t1: Any?, t2: Any?): Any {
        val a = t1 as Long
        val b = t2 as Long
        val total = a + b
        AppLogger.logger.debug("#Video $a + $b = $total")
        return total
    }

    /**
     * Only kind 3 returns CONSUMED, so descendant views get no insets. Every other kind returns
     * the insets unchanged and children still receive them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                DrawerFragment.TAG
                // Top and bottom come from the insets, but the view's own left and right padding
                // is kept.
                val insets = windowInsets.paddingInsets()
                val statusBar = insets.top
                val navBar = insets.bottom
                view.setPadding(view.paddingLeft, statusBar, view.paddingRight, navBar)
                return WindowInsetsCompat.CONSUMED
            }
            9 -> {
                val insets = windowInsets.paddingInsets()
                // Only the horizontal edges are replaced. Top and bottom padding stay as they
                // were.
                view.setPadding(insets.left, view.paddingTop, insets.right, view.paddingBottom)
            }
            10 -> {
                val h = windowInsets.paddingInsets().top
                view.setPadding(view.paddingLeft, h, view.paddingRight, view.paddingBottom)
            }
            11 -> {
                val h = windowInsets.paddingInsets().bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, h)
            }
            else -> {
                val insets = windowInsets.paddingInsets()
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            }
        }
        return windowInsets
    }

    override fun onActivityResult(result: Any?) {
        // Kind 5 expects a Boolean result. Every other kind expects
        // CallbackManager.ActivityResultParameters, and any other type makes the cast throw.
        if (kind == 5) {
            result as Boolean
            MainActivity.Companion
        } else {
            LoginButton.c(result as CallbackManager.ActivityResultParameters)
        }
    }

    override fun onPartnerServiceLaunched(serviceName: String) {
        DrawerFragment.TAG
    }
}
