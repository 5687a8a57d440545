/*
 * An RxJava Consumer that receives a Throwable and does nothing with it.
 */
package com.mivalin.meldevel.activity

import io.reactivex.functions.Consumer

object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
