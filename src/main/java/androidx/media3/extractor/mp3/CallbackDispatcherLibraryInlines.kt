// R8 merged these members into androidx.media3.extractor.mp3.CallbackDispatcher: media3's Id3 frame predicate
// (Mp3Extractor), the Facebook SDK's feature-manager callbacks (kinds 15 to 27), graph-request creator and login-button
// result, Firebase Messaging's token request and token-task listeners, a Long-summing function that logs "#Video", the
// main screen's permission-result callback (kind 5) and a signal listener. Nothing in the app builds these kinds
// (only DrawerFragment builds this class, with kinds 3 and 4); Facebook and Firebase Messaging are not served and the
// signals/reactive/tokens types stand nowhere. Kept here, out of the build, as they were; the app's kinds (window
// insets, the Synapse list listener) stay in mp3.CallbackDispatcher.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.media3.extractor.mp3

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewmodel.compose.a_2
import androidx.media3.extractor.metadata.id3.Id3Decoder
import callbacks.ResultCallback
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.feature.main.MainActivity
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
internal class CallbackDispatcherLibraryInlines(
    private val kind: Int,
) : Id3Decoder.FramePredicate,
    CallbackListener,
    OnCompleteListener<Any?>,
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

}
