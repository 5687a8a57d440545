/*
 * Error callback that discards any Throwable; reload passes it to subscribeWithCallbacks.
 */
package com.mivalin.meldevel.activity

/** エラーを無視する */
object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
