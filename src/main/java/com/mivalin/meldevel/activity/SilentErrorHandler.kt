/*
 * A function taking a Throwable that returns without doing anything.
 */
package com.mivalin.meldevel.activity

object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
