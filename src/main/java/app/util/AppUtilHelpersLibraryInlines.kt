// R8 merged these members into app.util.AppHelpers (the app's small helpers): kotlin-reflect's signature and
// backing-field/method lookups (methodSignature, getBackingField, getJavaMethod), kotlinx-coroutines-play-services'
// Task.await (awaitTask), the LINE AdMob-mediation interstitial loader (createLineInterstitialAd) and RxJava's scalar
// flat-map subscribe (subscribeCallableMapped), plus toRequestConfig, which nothing calls (mapper/InFeedAdMapper maps
// the resource itself; the null resource's default InFeedAd stands nowhere). The libraries build their own; nothing
// in the app calls them. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package app.util

import app.compat.PropertyReference
import app.compat.ReloadAction
import app.network.resource.InFeedAdResource
import com.google.ads.mediation.line.LineInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.tasks.Task
import checks.ObjectChecks
import concurrent.TaskCallbacks
import reflection.CouponBrandResourceCompanion
import dorratia.Heading
import dorratia.Id
import dorratia.ImageUrl
import dorratia.InFeedAd
import dorratia.Link
import io.reactivex.internal.operators.observable.ScalarDisposable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.NoSuchElementException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import signature.Signature
import jvmsignature.FieldSignature
import jvmsignature.MethodSignature
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import errors.ChildrenDefaults
import disposables.EmptyDisposable
import member.FinishedSceneBase
import reactive.ObservableSource
import reactive.Observer
import functions.Function

/**
 * Holds stateless helpers: no member reads or writes state of the object, so each can be called on
 * its own and in any order.
 */
internal object AppUtilHelpersLibraryInlines {
        fun  methodSignature(a: FinishedSceneBase): Signature {
            // A field signature joins name and descriptor directly, a method signature puts "#"
            // between them, so name "foo" with descriptor "()V" gives "foo()V" for a field and
            // "foo#()V" for a method; any other subtype throws.
            return when (a) {
                is FieldSignature -> {
                    Signature(a.name + a.desc)
                }
                is MethodSignature -> {
                    Signature(a.name + "#" + a.desc)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun  getBackingField(property: PropertyReference<*>): Field? {
            // Without a property holder there is no field to look up, so the result is null.
            val holder = CouponBrandResourceCompanion.propertyHolderOf(property) ?: return null
            // Reading the lazy's value computes the field on first access; the value itself may be
            // null, which is returned as is.
            return (holder.fieldLazy as Lazy<*>).value as Field?
        }

         fun getJavaMethod(reload: ReloadAction): Method? {
            // The result is null when there is no callable holder, when its caller is null, or
            // when the caller's member is not a Method, since the safe cast yields null.
            return CouponBrandResourceCompanion.callableHolderOf(reload)?.let {
                it.caller()?.member() as? Method
            }
        }

         /**
          * A task that is already complete is answered without suspending; only an unfinished task
          * registers a completion listener on TaskCallbacks.EXECUTOR.
          */
         suspend fun <T> awaitTask(task: Task<T>): T {
            // fast path
            return when {
                // The completion state is read once here; a task that finishes between this check
                // and the listener registration still resumes the coroutine through its listener.
                !task.isComplete -> {
                    // await (slow path)
                    suspendCancellableCoroutine { cont ->
                        task.addOnCompleteListener(TaskCallbacks.EXECUTOR) {
                            // A failed task resumes with its exception; a cancelled task cancels
                            // the coroutine; otherwise its result is delivered.
                            val e = it.exception
                            if (e != null) cont.resumeWithException(e) else if (it.isCanceled) cont.cancel() else cont.resume(it.result)
                        }
                    }
                }
                // The exception is checked before cancellation, so a completed task that carries
                // an exception always rethrows it rather than a CancellationException.
                task.exception != null -> throw task.exception!!
                task.isCanceled -> throw CancellationException("Task $task was cancelled normally.")
                else -> task.result
            }
        }

        fun  toRequestConfig(resource: InFeedAdResource?): InFeedAd {
            // A non-null resource has each of its four fields wrapped in its own type; a null
            // resource yields the shared InFeedAd.lazyDefault value.
            return resource?.let { source ->
                InFeedAd(
                        id = Id(source.id),
                        imageUrl = ImageUrl(source.imageUrl),
                        link = Link(source.link),
                        heading = Heading(source.heading)
                        )
            } ?: InFeedAd.lazyDefault.value

        }

        // Reports a failure to the callback and returns a failed result when no application ID is configured.
        fun  createLineInterstitialAd(
                adConfiguration: MediationInterstitialAdConfiguration,
                callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
                ): Result<LineInterstitialAd> {
            val serverParameters = adConfiguration.serverParameters
            val applicationId = serverParameters.getString("application_id")
            // Null and "" are both rejected, since isNullOrEmpty covers both.
            if (applicationId.isNullOrEmpty()) {
                // Error code 101 goes to the mediation callback, and the same message goes back as
                // a failed Result, so both the callback and the caller learn of the missing ID.
                callback.onFailure(AdError(101, "Missing or invalid Application ID configured for this ad source " + "instance in the AdMob or " + "Ad Manager UI.", "com.google.ads.mediation.line"))
                return Result.failure(NoSuchElementException("Missing or invalid Application ID configured for this ad source " + "instance in the AdMob or " + "Ad Manager UI."))
            }
            // slot_id is passed unchecked and may be null; every other argument comes straight
            // from the ad configuration.
            return Result.success(LineInterstitialAd(
                    adConfiguration.context,
                    applicationId,
                    serverParameters.getString("slot_id"),
                    adConfiguration.bidResponse,
                    adConfiguration.watermark,
                    callback,
                    adConfiguration.mediationExtras
                    ))
        }

        // Subscribes the observer directly when the source is a callable; returns false otherwise.
         fun subscribeCallableMapped(source: ObservableSource<*>, observer: Observer<in Any?>, mapper: Function<in Any?, out ObservableSource<out Any?>>): Boolean {
             // The return value says whether this call took over the subscription: true on every
             // Callable path, including errors and empty results, false only when the caller must
             // subscribe the observer itself.
             if (source is Callable<*>) {
                 val value: Any?
                 try {
                     value = (source as Callable<*>).call()
                 } catch (error: Throwable) {
                     ChildrenDefaults.throwIfFatal(error)
                     // onSubscribe always comes before onError or onComplete on each early exit,
                     // as the Observer protocol expects a disposable first.
                     observer.onSubscribe(EmptyDisposable.INSTANCE)
                     observer.onError(error)
                     return true
                 }
                 // A null value from the callable stands for an empty source, so the observer
                 // completes without receiving any item.
                 if (value == null) {
                     observer.onSubscribe(EmptyDisposable.INSTANCE)
                     observer.onComplete()
                     return true
                 }

                 val mapped: ObservableSource<out Any?>
                 try {
                     // A null source from the mapper becomes an error delivered to the observer
                     // instead of being subscribed.
                     mapped = ObjectChecks.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource")
                 } catch (error: Throwable) {
                     ChildrenDefaults.throwIfFatal(error)
                     observer.onSubscribe(EmptyDisposable.INSTANCE)
                     observer.onError(error)
                     return true
                 }

                 // A mapped source that is itself a Callable is read at once, without subscribing
                 // to it, so the call chain stays synchronous.
                 if (mapped is Callable<*>) {
                     val mappedValue: Any?
                     try {
                         mappedValue = (mapped as Callable<*>).call()
                     } catch (error: Throwable) {
                         ChildrenDefaults.throwIfFatal(error)
                         observer.onSubscribe(EmptyDisposable.INSTANCE)
                         observer.onError(error)
                         return true
                     }
                     if (mappedValue == null) {
                         observer.onSubscribe(EmptyDisposable.INSTANCE)
                         observer.onComplete()
                         return true
                     }
                     // ScalarDisposable emits the single value and then completes, unless the
                     // observer disposes it first.
                     val disposable = ScalarDisposable(mappedValue, observer)
                     observer.onSubscribe(disposable)
                     disposable.run()
                     return true
                 }

                 // Any other mapped source gets the observer subscribed directly and drives all
                 // further events itself.
                 mapped.subscribe(observer)
                 return true
             } else {
                 return false
             }
         }
}
