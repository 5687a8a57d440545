/*
 * Packs many unrelated callbacks into one class: the integer a picks which behaviour runs, and b
 * and c carry the two captured values that behaviour needs. Those values are cast back to their
 * expected types only when a callback fires, so an instance built with the wrong pairing still
 * compiles but throws ClassCastException on first use. Methods with several behaviours (the
 * one-argument invoke, the task onComplete and b) branch on a, while the rest ignore a and use b
 * and c directly. The three fields are never reassigned after construction, but several branches
 * change state on the objects they hold.
 */
package androidx.lifecycle.viewmodel.compose

import android.content.Intent
import android.os.Trace

import androidx.collection.ArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.window.extensions.core.util.function.Consumer

import observable.EmitterSource

import component.Chain
import component.Interceptor
import component.Pipeline

import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.elvovia.ad.AdLoader
import com.elvovia.ad.FiveAdInterstitial
import com.elvovia.ad.FiveAdNative
import com.elvovia.ad.FiveAdVideoReward
import com.elvovia.ad.h_2
import com.elvovia.ad.internal.context.d
import com.google.ads.mediation.line.j
import com.google.ads.mediation.line.k_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup

import io.reactivex.internal.operators.observable.u0_2

import java.io.File

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.a1_2
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.n0_2

import chip.CheckedChangeListener

import context.ContextInterceptor
import context.CoroutineContext
import context.EmptyContext

import lambda.SuspendBlock

import functions.TwoArgFunction

import reactive.SingleEmitterSource
import reactive.Subscribable

import disposable.CancellingDisposable
import disposable.Disposables

import app.logging.Logger
import log.AppLogger
import messaging.FavoriteRequestPayloadSerializer3
import messaging.FavoriteRequestPayloadSerializer2
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepositoryImpl
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildItemViewHolder
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildListItem
import callback.CallbackListener
import callback.SignalEvent

/**
 * a selects the branch inside the methods that switch on it; b and c are untyped captures whose
 * meaning depends entirely on which interface method is called and, where relevant, on a.
 */
class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) :
    EmitterSource,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Consumer<Any?>,
    FileDownloadTask.Callback,
    CallbackListener,
    CheckedChangeListener,
    OnCompleteListener<Any?>,
    ViewIndexingTrigger.OnShakeListener,
    Interceptor,
    d,
    h_2,
    Continuation<Any?, Any?>,
    Subscribable,
    SingleEmitterSource {

    // Kind 29: subscribeSingle runs the block in the given context.
    constructor(context: CoroutineContext, block: TwoArgFunction) : this(29, context, block as SuspendBlock)

    /**
     * The context in b is combined with n0_2.b and passed to c0_2.y along with the Flow in c and
     * the emitter, using CoroutineStart.ATOMIC. The result is wrapped in a CancellingDisposable
     * and set on the emitter, so disposing the emitter reaches what c0_2.y returned.
     */
    override fun subscribe(emitter: u0_2) {
        val context = this.b
        val flow = this.c
        Disposables.set(
            emitter,
            CancellingDisposable(
                kotlinx.coroutines.rx2.a_2(
                    c0_2.y(
                        a1_2.a,
                        n0_2.b.plus(context as CoroutineContext),
                        CoroutineStart.ATOMIC,
                        kotlinx.coroutines.rx2.d(flow as Flow<*>, emitter, null)
                    )
                )
            )
        )
    }

    /**
     * Delivers one stored analytics event to one listener: b is the event time, c the payload, and
     * a picks the DefaultAnalyticsCollector helper that matches the payload type. For example, a
     * of 7 casts c to Tracks and calls v. Any value of a not listed, including 4, falls to the
     * CueGroup branch.
     */
    override fun invoke(p1: Any?) {
        when (a) {
            1 -> DefaultAnalyticsCollector.I(b as AnalyticsListener.EventTime, c as PlaybackParameters, p1 as AnalyticsListener)
            2 -> DefaultAnalyticsCollector.a(b as AnalyticsListener.EventTime, c as TrackSelectionParameters, p1 as AnalyticsListener)
            3 -> DefaultAnalyticsCollector.d0(b as AnalyticsListener.EventTime, c as Player.Commands, p1 as AnalyticsListener)
            5 -> DefaultAnalyticsCollector.h(b as AnalyticsListener.EventTime, c as AudioAttributes, p1 as AnalyticsListener)
            6 -> DefaultAnalyticsCollector.E(b as AnalyticsListener.EventTime, c as Metadata, p1 as AnalyticsListener)
            7 -> DefaultAnalyticsCollector.v(b as AnalyticsListener.EventTime, c as Tracks, p1 as AnalyticsListener)
            8 -> DefaultAnalyticsCollector.M(b as AnalyticsListener.EventTime, c as List<Cue>, p1 as AnalyticsListener)
            9 -> DefaultAnalyticsCollector.w(b as AnalyticsListener.EventTime, c as DeviceInfo, p1 as AnalyticsListener)
            10 -> DefaultAnalyticsCollector.o(b as AnalyticsListener.EventTime, c as VideoSize, p1 as AnalyticsListener)
            else -> DefaultAnalyticsCollector.l0(b as AnalyticsListener.EventTime, c as CueGroup, p1 as AnalyticsListener)
        }
    }

    /**
     * Ignores a. The collector in b and the player in c are passed with the listener and the flag
     * set p2, which may be null.
     */
    override fun invoke(p1: Any?, p2: FlagSet?) {
        DefaultAnalyticsCollector.A(
            b as DefaultAnalyticsCollector,
            c as Player,
            p1 as AnalyticsListener,
            p2
        )
    }

    /**
     * Forwards the received list to EmbeddingCompat.a with the callback interface held in b and
     * the EmbeddingCompat in c. The list's elements are not checked by this cast.
     */
    override fun accept(p1: Any?) {
        EmbeddingCompat.a(
            b as EmbeddingInterfaceCompat.EmbeddingCallbackInterface,
            c as EmbeddingCompat,
            p1 as List<Nothing>
        )
    }

    /**
     * Returns whatever CoroutineAdapterKt.a yields for the completer. Only b is cast to f0_2; c is
     * passed on without a type check.
     */
    override fun attachCompleter(p1: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(
            b as f0_2,
            c,
            p1
        )
    }

    /**
     * Ignores which ChipGroup fired and reports only the checked id p2, together with the list
     * item in c, to the view holder's onCheckSexChip.
     */
    override fun onCheckedChanged(p1: ChipGroup, p2: Int) {
        (b as ChildItemViewHolder).onCheckSexChip.invoke(
            c as ChildListItem,
            p2
        )
    }

    /**
     * Passes the file, which may be null, to ModelManager.TaskHandler.Companion.b along with the
     * handler in b and the model in c.
     */
    override fun onComplete(p1: File?) {
        ModelManager.TaskHandler.Companion.b(
            b as ModelManager.TaskHandler,
            c as Model,
            p1
        )
    }

    /**
     * Branches on a: 17 and 18 handle fetch results, 25 handles a token lookup, and every other
     * value hands the intent in c to the object in b.
     */
    override fun onComplete(p1: Task<Any?>) {
        when (a) {
            17 -> {
                val repository = b as RemoteConfigRepositoryImpl
                val completable = c as io.reactivex.internal.operators.completable.a_2
                // fetchCompleted emits true only when p1.r() holds, but completable.a() runs
                // either way, so the completable in c is signalled whether or not the check
                // passes.
                if (p1.r()) {
                    repository.fetchCompleted.emit(true)
                }
                completable.a()
            }
            18 -> {
                val task = b as Task<*>
                val emitter = c as u0_2
                // The check uses the task captured in b. When r() is false, the emitter receives
                // only the error and nothing is logged.
                if (!task.r()) {
                    emitter.c(Error("Fetch Not Success"))
                } else {
                    // On success the value from p1.n() is emitted, b() is then called on the
                    // emitter, and the info line is logged, in that order.
                    emitter.onNext(p1.n())
                    emitter.b()
                    AppLogger.shared.info("Push Token\u304c\u767b\u9332\u3055\u308c\u307e\u3057\u305f")
                }
            }
            25 -> {
                val onToken = c as io.karte.android.notifications.internal.c
                // When p1.r() is false, the message from p1.m(), which may be null, is logged
                // under the TokenRegistrar tag and onToken is not called.
                if (!p1.r()) {
                    val s = "Could not get"
                    val message = p1.m()?.message
                    Logger.log(
                        "Karte.Notifications.TokenRegistrar",
                        io.karte.android.notifications.internal.e_2.d(s, message),
                        null
                    )
                } else {
                    // A null value from p1.n() is dropped without logging. Only a non-null String
                    // is logged and passed to onToken.
                    val token = p1.n() as String?
                    if (token != null) {
                        Logger.log(
                            "Karte.Notifications.TokenRegistrar",
                            io.karte.android.notifications.internal.e_2.d("Got", null),
                            null
                        )
                        onToken.invoke(token)
                    }
                }
            }
            else -> {
                (b as FavoriteRequestPayloadSerializer2).handleIntent(c as Intent)
            }
        }
    }

    /**
     * Ignores a. CodelessManager.b receives the settings in b and the string in c.
     */
    override fun onShake() {
        CodelessManager.b(
            b as FetchedAppSettings,
            c as String
        )
    }

    /**
     * Fans one signal out to two listeners, b first and then c. If b throws, c is not notified.
     */
    override fun onSignal(p1: SignalEvent?) {
        (b as CallbackListener).onSignal(p1)
        (c as CallbackListener).onSignal(p1)
    }

    /**
     * Builds or hands off an ad from p1 depending on a. The AdLoader always comes from b, and the
     * holder type in c differs for each branch.
     */
    override fun b(p1: com.elvovia.ad.internal.context.i?) {
        when (a) {
            21 -> {
                val adLoader = this.b as AdLoader
                val callback = c as h_2
                // This branch does no ad work inline: it posts a g_2 built from the loader, the
                // callback, 24 and p1 to the loader's g, so handling happens later.
                adLoader.g.post(androidx.media3.common.util.g_2(adLoader, callback, 24, p1))
            }
            22 -> {
                val adLoader = this.b as AdLoader
                val holder = c as k_2
                // The native ad is built from the loader's a and b plus p1 and stored on the
                // adapter as s before any option is applied.
                val ad = FiveAdNative(
                    adLoader.a,
                    adLoader.b,
                    p1
                )
                val adapter = holder.a
                adapter.s = ad

                val videoOptions = adapter.o.e
                // ad.f.b receives the negation of videoOptions.a. When the options are null,
                // ad.f.b is not called at all.
                if (videoOptions != null) {
                    ad.f.b(!videoOptions.a)
                }

                // Once the ad is stored, c0_2.e is called with the adapter's q_2, a j over the
                // adapter, and 3 as its last argument.
                c0_2.e(
                    adapter.q_2, null,
                    j(adapter, null), 3
                )
            }
            23 -> {
                val adLoader = this.b as AdLoader
                val holder = c as com.google.ads.mediation.line.c
                val ad = FiveAdInterstitial(
                    adLoader.a,
                    adLoader.b,
                    p1
                )
                val adapter = holder.a
                adapter.i = ad
                val bundle = adapter.g
                if (bundle != null) {
                    // enableAdSound defaults to true when the key is absent. With no bundle at
                    // all, ad.f.b is not called.
                    ad.f.b(
                        bundle.getBoolean("enableAdSound", true)
                    )
                }
                // The result of onSuccess on adapter.f is stored in h before the two objects below
                // are set on e.d and e.e; both are built from the adapter and the ad.
                val callback = adapter.f.onSuccess(adapter)
                adapter.h = callback
                val interstitial = adapter.i
                // adapter.i is read back here and is the interstitial assigned a few lines above.
                interstitial.e.d.set(com.elvovia.ad.internal.c(adapter, interstitial))
                interstitial.e.e.set(com.elvovia.ad.internal.o(adapter, interstitial))
            }
            else -> {
                // Any value of a other than 21, 22 or 23 lands here. The steps mirror the
                // interstitial branch, using the rewarded video ad type and the d and p objects.
                val adLoader = this.b as AdLoader
                val holder = c as com.google.ads.mediation.line.o
                val ad = FiveAdVideoReward(
                    adLoader.a,
                    adLoader.b,
                    p1
                )
                val adapter = holder.a
                adapter.i = ad
                val bundle = adapter.g
                if (bundle != null) {
                    ad.f.b(
                        bundle.getBoolean("enableAdSound", true)
                    )
                }
                val callback = adapter.f.onSuccess(adapter)
                adapter.h = callback
                val reward = adapter.i
                reward.e.d.set(com.elvovia.ad.internal.d(adapter, reward))
                reward.e.e.set(com.elvovia.ad.internal.p(adapter, reward))
            }
        }
    }

    /**
     * Runs the suspend block in c to feed a Single emitter. The context from b is merged through
     * c0_2.n, and n0_2.a is added only when the merged context is not n0_2.a itself and has no
     * ContextInterceptor, so an interceptor supplied by the caller is kept.
     */
    override fun subscribeSingle(emitter: io.reactivex.internal.operators.single.a_2) {
        val context = this.b as CoroutineContext
        val block = this.c as SuspendBlock
        val newContext = c0_2.n(EmptyContext.instance, context, true)
        val dispatcher = n0_2.a
        val coroutineContext =
            if (newContext !== dispatcher && newContext.get(ContextInterceptor.key) == null) newContext.plus(dispatcher) else newContext
        val coroutine = kotlinx.coroutines.rx2.b_2(coroutineContext, emitter, 2)
        // The disposable is set on the emitter before the block is started, so disposal is already
        // in place when the block begins.
        Disposables.set(emitter, CancellingDisposable(kotlinx.coroutines.rx2.a_2(coroutine)))
        // The coroutine is passed both as the receiver and as the completion, and the block is
        // started with CoroutineStart.DEFAULT.
        coroutine.c0(CoroutineStart.DEFAULT, coroutine, block as TwoArgFunction)
    }

    /**
     * Wraps the rest of the pipeline in a trace section named by b. The finally block ends the
     * section even when proceed throws, which keeps beginSection and endSection paired on this
     * thread.
     */
    override fun intercept(p1: Chain?): Any? {
        val name = b as String
        val pipeline = c as Pipeline
        try {
            Trace.beginSection(name)
            return pipeline.delegate.proceed(p1)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Removes key c from the pending map on the object in b and returns the same task unchanged,
     * so later steps see the original result. The removal happens inside synchronized on that
     * object, because ArrayMap is not thread-safe and other code locking the same object must not
     * change it at the same time.
     */
    override fun then(p1: Task<Any?>): Any? {
        val deduplicator = b as FavoriteRequestPayloadSerializer3
        val key = c as String
        synchronized(deduplicator) {
            (deduplicator.pendingRequests as ArrayMap<Any?, Any?>).remove(key)
            return p1
        }
    }
}
