/*
 * Passes each Throwable it receives to b on the object that e.a() returns.
 */
package com.mivalin.meldevel.activity

import c.i.e.m.e
import io.reactivex.functions.Consumer

object CrashReportingConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        e.a().b(throwable)
    }
}
