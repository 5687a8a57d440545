/*
 * One object stands in for several Android, Rx, Play services and SwipeRefreshLayout callback
 * types, with `kind` choosing the branch and `target` holding the object that branch acts on. Each
 * callback method casts `target` to the type its branch expects, so the constructor's pair must
 * match: a kind given with the wrong target throws ClassCastException only when the callback
 * fires. onActivityResult, onFailure and the two-argument test ignore `kind` and always assume one
 * target type. Results are forwarded into view model events, coroutines, emitters or plain
 * function calls.
 */
package com.mivalin.meldevel.feature.setting

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.os.BundleCompat
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.SelectedChildBirthday
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.SelectedRegion
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.UserImageUploadCoroutine
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import com.mivalin.meldevel.feature.webview.WebViewClientListener
import com.mivalin.meldevel.feature.webview.WebViewFragment
import com.mivalin.meldevel.feature.webview.WebViewRxHandler
import com.mivalin.meldevel.util.view.DatePickerDialogResultValue
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch
import logging.AppLogger

@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : FragmentResultListener, ActivityResultCallback<Any?>,
    io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Function<Any, Any?>,
    io.reactivex.functions.Predicate<Any>, SwipeRefreshLayout.OnRefreshListener,
    OnFailureListener, io.reactivex.functions.BiPredicate<Any, Any> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                val activity = target as SleepModeSettingActivity
                // A bundle without this key counts as a cancel, so it is sent as
                // CancelledSelectSleepTime rather than dropped.
                val parcelable = result.getParcelable<Parcelable>("RESULT_SLEEP_TIME_SELECT")
                    ?: SleepTimeSelectDialogFragment.Result.Canceled
                if (parcelable is SleepTimeSelectDialogFragment.Result.Canceled) {
                    activity.viewModel.handleEvent(CancelledSelectSleepTime.instance)
                } else if (parcelable is SleepTimeSelectDialogFragment.Result.SelectedSleepTime) {
                    activity.viewModel.handleEvent(SelectedSleepTime(parcelable.value))
                }
            }
            1 -> {
                val fragment = target as DiagnosisChildDataFragment
                val parcelable = result.getParcelable<Parcelable>("RESULT_VALUE")
                // The safe cast silently drops a value of any other type.
                val value = parcelable as? DatePickerDialogResultValue
                if (value != null) {
                    // The child being edited travels in the picker's pass-through bundle; with no
                    // child there, the picked date is discarded.
                    val child = value.passData?.getParcelable<Child>("DATE_PICKER_PASS_DATA_KEY_CHILD")
                    if (child != null) {
                        fragment.viewModel.onIntent(SelectedChildBirthday(child, value.selectedDate))
                    }
                }
            }
            else -> {
                val fragment = target as DiagnosisSearchRegionFragment
                // A result without a city is dropped, as the fragment's own listener does.
                val city = BundleCompat.getParcelable(result, "RESULT_SELECTED_CITY", City::class.java)
                if (city != null) fragment.viewModel.onEvent(SelectedRegion(city))
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as UserEditActivity
        // A null result means no Uri came back, so no upload starts; the launch is tied to the
        // activity's lifecycleScope and ends with it.
        val uri = result as Uri?
        if (uri != null) {
            activity.lifecycleScope.launch { UserImageUploadCoroutine(activity, uri).upload() }
        }
    }

    /**
     * Returns the target's own return value unchanged, so the Rx stream gets whatever the callback
     * yields; for example, kind 12 yields what the WebViewRxHandler returns.
     */
    override fun apply(value: Any): Any? {
        // Every kind not listed falls to a plain one-argument function target (the circle error
        // mapper), so each other target type needs its own branch here.
        return when (kind) {
            12 -> (target as WebViewRxHandler).invoke(value)
            16 -> (target as ComposeCallbackDispatcher).invoke(value)
            17 -> (target as ComposeCallbackDispatcher).invoke(value)
            19 -> (target as ComposeCallbackDispatcher).invoke(value)
            20 -> (target as (Any) -> Any?).invoke(value)
            22 -> (target as ComposeCallbackDispatcher).invoke(value)
            23 -> (target as (Any) -> Any?).invoke(value)
            25 -> (target as ComposeCallbackDispatcher).invoke(value)
            26 -> (target as ComposeCallbackDispatcher).invoke(value)
            28 -> (target as ComposeCallbackDispatcher).invoke(value)
            else -> (target as (Any) -> Any?).invoke(value)
        }
    }

    /**
     * The target's return value is discarded, since a Consumer returns nothing.
     */
    override fun accept(value: Any) {
        // Kinds not listed fall to a plain one-argument function target (the circle error mapper).
        when (kind) {
            4, 6, 8 -> (target as (Any) -> Any?).invoke(value)
            5 -> (target as DispatchLambda).invoke(value)
            9 -> (target as (Any) -> Any?).invoke(value)
            // Kind 11 (compose-material's internal t1_2 target) is in SettingCallbackAdapterLibraryInlines.kt.
            else -> (target as (Any) -> Any?).invoke(value)
        }
    }

    override fun test(value: Any): Boolean {
        return when (kind) {
            // The target's result is cast to Boolean, so a target returning anything else throws;
            // every kind but 7 expects a QuestionShowHandler.
            7 -> (target as (Any) -> Any?).invoke(value) as Boolean
            else -> (target as QuestionShowHandler).invoke(value) as Boolean
        }
    }

    override fun onFailure(exception: Exception) {
        // Kind is not checked: any adapter used as a failure listener must wrap a
        // CompletableEmitter.
        val emitter = target as io.reactivex.CompletableEmitter
        // The exception is logged before it is passed on to the emitter.
        AppLogger.d(exception)
        emitter.onError(exception)
    }

    override fun test(t1: Any, t2: Any): Boolean {
        // Both values go to the ComposeLambda in order, and its result must be a Boolean.
        return (target as ComposeLambda).invoke(t1, t2) as Boolean
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 13 reloads the activity's web view directly; every other kind needs a
            // WebViewFragment.
            13 -> (target as OuterDomainWebViewActivity).binding.webView.reload()
            else -> {
                val fragment = target as WebViewFragment
                val listener: WebViewClientListener? = fragment.listener
                // With no listener set on the fragment, a pull to refresh does nothing.
                if (listener != null) {
                    listener.onRefresh(fragment.binding.webView)
                }
            }
        }
    }
}
