/*
 * Coroutine body that logs a message, then passes the application and a fresh AdsInitListener to
 * zzex.d().e. invoke builds a new instance through create and runs invokeSuspend once with a
 * successful Unit result. invokeSuspend has no suspension point, finishes in one pass and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.mivalin.meldevel

import com.google.android.gms.ads.internal.client.zzex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Coroutine body that logs and then starts the Google Mobile Ads SDK initialization.
 */
class MobileAdsInitializer(
    private val application: MainApplication,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each create call gives a new instance holding the same application, so repeated invoke
        // calls never share a label.
        return com.mivalin.meldevel.MobileAdsInitializer(
            application,
            @Suppress("UNCHECKED_CAST")
            (completion as Continuation<Any?>)
        )
    }

    /**
     * Runs a fresh copy built by create, then always returns Unit and discards what its body
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as com.mivalin.meldevel.MobileAdsInitializer).invokeSuspend(
            Result.success(Unit)
        )
        return Unit
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        // Rethrows a failed result, although invoke always passes a success.
        p1.getOrThrow()
        Timber.d("Google Mobile Ads SDK initialized. starting...")

        val adsInitListener = com.mivalin.meldevel.AdsInitListener()
        zzex.d().e(application, adsInitListener)

        return Unit
    }
}
