/*
 * Shared error handler that silently discards every Throwable passed to it.
 */
package com.mivalin.meldevel.activity

/**
 * エラーを握り潰す
 */
object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
