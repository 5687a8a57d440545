/*
 * Accepts a Throwable and discards it, so invoking it has no effect.
 */
package com.mivalin.meldevel.activity

object IgnoredErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
