/*
 * Lets one object stand in for many callback interfaces: every override casts target to the type
 * that call needs and forwards the call to it. Overrides with several possible targets branch on
 * kind, so kind and target must be paired correctly when the adapter is built. A mismatched pair
 * only fails, with ClassCastException, when the callback fires. Overrides that ignore kind always
 * cast target to one fixed type.
 */
package com.mivalin.meldevel.infra.repository

import android.util.Log
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.usecase.app.UserFetchMapper
import com.mivalin.meldevel.infra.usecase.user.UserEffectHandler
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.mivalin.meldevel.util.AuIdManager
import com.mivalin.meldevel.util.PointCheckinInvoker
import com.mivalin.meldevel.util.RetryOnErrorHandler
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import io.reactivex.internal.operators.observable.u0_2
import java.util.concurrent.Executor

/**
 * Adapts wrapped lambdas and receivers to RxJava, Facebook SDK, Firebase and accessibility callbacks.
 * [kind] selects which branch handles the call, [target] is the wrapped object.
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : al.n<Any, Any?>, al.c<Any, Any, Any?>, al.f<Any>, wk.r<Any>, al.o<Any>, DaemonRequest.Callback,
    LoginClient.OnCompletedListener, ImageRequest.Callback, cg.a_2<Any>, AccessibilityViewCommand, de.h_2 {

    /**
     * Builds one value from the target manager, passes it to emitter.onNext, then calls emitter.b;
     * an exception raised anywhere on the way goes to emitter.c instead of propagating.
     */
    override fun a(emitter: u0_2<Any>) {
        val manager = target as AuIdManager
        try {
            emitter.onNext(h1.a_2.o(hi.c.d(android.support.v4.media.c(manager, 19))))
            emitter.b()
        } catch (e: Exception) {
            emitter.c(e)
        }
    }

    /**
     * Kinds 14 and 15 both reach PointCheckinInvoker, and kind 18 uses the same target type as the
     * fallback, so an unlisted kind such as 1 or 20 also casts target to snapshots.b_2.
     */
    override fun accept(p0: Any) {
        when (kind) {
            3 -> (target as UserFetchMapper).invoke(p0)
            8 -> (target as UserEffectHandler).invoke(p0)
            14 -> (target as PointCheckinInvoker).invoke(p0)
            15 -> (target as PointCheckinInvoker).invoke(p0)
            17 -> (target as SwitchLambda).invoke(p0)
            18 -> (target as androidx.compose.runtime.snapshots.b_2).invoke(p0)
            19 -> (target as DispatchingLambda).invoke(p0)
            else -> (target as androidx.compose.runtime.snapshots.b_2).invoke(p0)
        }
    }

    /**
     * Each branch casts the lambda's result to the type its kind expects, so a result of another
     * type throws ClassCastException, while null passes because every cast is nullable; an
     * unlisted kind such as 1 is handled like kind 10.
     */
    override fun apply(p0: Any): Any? {
        return when (kind) {
            0 -> (target as ComposeCallbackDispatcher).invoke(p0) as User?
            2 -> (target as DispatchingLambda).invoke(p0) as j5.b0_2?
            4 -> (target as UserFetchMapper).invoke(p0) as wk.t<*>?
            5 -> (target as UserFetchMapper).invoke(p0) as wk.t<*>?
            6 -> (target as ComposeCallbackDispatcher).invoke(p0) as k5.c?
            7 -> (target as UserEffectHandler).invoke(p0) as l5.i?
            10 -> (target as RetryOnErrorHandler).invoke(p0) as wk.t<*>?
            11 -> (target as PointCheckinInvoker).invoke(p0) as String?
            13 -> (target as PointCheckinInvoker).invoke(p0) as wk.t<*>?
            else -> (target as RetryOnErrorHandler).invoke(p0) as wk.t<*>?
        }
    }

    override fun d(provider: cg.b_2<Any>) {
        when (kind) {
            26 -> {
                val nativeComponent = target as ff.a_2
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // provider.get() is cast to ff.a_2, the same type as the target, before set stores
                // it through the target's b field.
                nativeComponent.b.set(provider.get() as ff.a_2)
            }
            else -> {
                val subscriber = target as ff.b_2
                // Takes the k state of the "firebase" entry; a provider value that is not both
                // bh.a_2 and yg.m throws ClassCastException.
                val state = ((provider.get() as bh.a_2) as yg.m).a("firebase").k
                (state.d as MutableSet<Any>).add(subscriber)
                val task: Task<*> = (state.a as zg.c).b()
                // Attached only after the subscriber is already in state.d, with state.c as the
                // executor.
                task.h(state.c as Executor, ah.b_2(state, task, 0, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Kind 21 goes to ContextChooseDialog, 22 to ContextCreateDialog, and any other kind to
     * ContextSwitchDialog.
     */
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            21 -> ContextChooseDialog.a(target as ContextChooseDialog, response)
            22 -> ContextCreateDialog.b(target as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, response)
        }
    }

    /**
     * Ignores view and arguments; the command's outcome is whatever a() on the drag handle
     * returns.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val dragHandleView = target as BottomSheetDragHandleView
        return dragHandleView.a()
    }

    /**
     * The target must return a non-null Boolean, otherwise the cast throws.
     */
    override fun test(p0: Any): Boolean {
        return (target as androidx.navigation.fragment.d).invoke(p0) as Boolean
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.d(target as LoginFragment, result)
    }

    /**
     * Ignores kind: the target is always a TaggedLambda, with its result cast to j5.b0_2?.
     */
    override fun apply(p0: Any, p1: Any): Any? {
        return (target as TaggedLambda).invoke(p0, p1) as j5.b0_2?
    }
}
