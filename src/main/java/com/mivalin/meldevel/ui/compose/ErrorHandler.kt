package com.mivalin.meldevel.ui.compose

/** Takes a screen's failures (shown or logged by the implementer); TopActionRefAdapter's error ids call it. */
fun interface ErrorHandler {
    fun onError(throwable: Throwable)
}
