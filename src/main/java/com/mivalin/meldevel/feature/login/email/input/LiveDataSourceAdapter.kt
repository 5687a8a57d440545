/*
 * Source adapter for the view model's mediator. It checks the emitted value's type for its kind,
 * then ignores that value and rebuilds the whole view state through ViewStateFactory.
 */
package com.mivalin.meldevel.feature.login.email.input

import androidx.lifecycle.MediatorLiveData

class LiveDataSourceAdapter(
    val source: ViewStateFactory,
    val kind: Int,
) : Function2<MediatorLiveData<LoginEmailInputViewState>, Any?, LoginEmailInputViewState> {
    override fun invoke(
        data: MediatorLiveData<LoginEmailInputViewState>,
        value: Any?,
    ): LoginEmailInputViewState {
        // The casts only check types: Boolean for kinds 0 and 1, nullable String for 2, otherwise
        // NavigateState. A mismatch throws, and so does null for kinds 0 and 1.
        when (this.kind) {
            0, 1 -> { value as Boolean }
            2 -> { value as String? }
            else -> { value as NavigateState? }
        }
        return source() as LoginEmailInputViewState
    }
}
