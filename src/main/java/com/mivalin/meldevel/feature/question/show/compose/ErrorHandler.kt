package com.mivalin.meldevel.feature.question.show.compose

import timber.log.Timber

/**
 * Error callbacks of Rx subscriptions; [kind] names the subscription. Kinds 22 (the profile edit
 * screen's account verify: the stored user stays shown) and 23 (its event bus) log the error to the
 * planted Timber trees, as the app's other Rx subscriptions do, and let the screen go on.
 */
class ErrorHandler(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}
