/*
 * Adapts VerifyTokenCallback to a MediatorLiveData source function: it ignores both arguments and
 * returns a freshly built view state on every call.
 */
package com.mivalin.meldevel.feature.login.email.verify

import androidx.lifecycle.MediatorLiveData

internal class VerifyTokenStateSource(
    private val stateProvider: VerifyTokenCallback,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : (MediatorLiveData<*>, Any?) -> LoginEmailVerifyTokenViewState {
    /**
     * Requires a callback of kind 0; other kinds return Unit and the cast throws
     * ClassCastException.
     */
    override fun invoke(
        data: MediatorLiveData<*>,
        @Suppress("UNUSED_PARAMETER") value: Any?,
    ): LoginEmailVerifyTokenViewState = stateProvider.invoke() as LoginEmailVerifyTokenViewState
}
