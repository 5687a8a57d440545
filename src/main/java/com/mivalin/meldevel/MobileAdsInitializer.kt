package com.mivalin.meldevel

import com.google.android.gms.ads.internal.client.zzex

/**
 * Coroutine body that logs and then starts the Google Mobile Ads SDK initialization.
 */
class MobileAdsInitializer(
    private val application: MainApplication,
    completion: pl.d?
) : ql.i(2, completion),
    yl.n {

    private var label = 0

    override fun create(value: Any?, completion: pl.d?): pl.d {
        return com.mivalin.meldevel.MobileAdsInitializer(
            application,
            completion
        )
    }

    /**
     * Runs a fresh copy built by create, then always returns ll.g0_2.a and discards what its body
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as kotlinx.coroutines.a0_2?, p2 as pl.d?) as com.mivalin.meldevel.MobileAdsInitializer).invokeSuspend(
            ll.g0_2.a
        )
        return ll.g0_2.a
    }

    override fun invokeSuspend(p1: Any?): Any? {
        // This body has only state 0, so any other label means it was resumed out of turn.
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        ll.r.o(p1)
        // Logged before the call below, so it prints even if that call throws.
        up.a_2.a.a("Google Mobile Ads SDK initialized. starting...")

        val adsInitListener = com.mivalin.meldevel.AdsInitListener()
        zzex.d().e(application, adsInitListener)

        return ll.g0_2.a
    }
}
