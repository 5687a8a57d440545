/*
 * Collects the view-state flow into a SwitchingFlowCollector built from the fragment and kind 4,
 * inside collectWhenStarted on the fragment's view lifecycle owner. It needs a created view,
 * because viewLifecycleOwner throws otherwise.
 */
package com.mivalin.meldevel.feature.login.email.input

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted
import kotlinx.coroutines.flow.Flow

class UiStateObserver(
    private val fragment: LoginEmailInputFragment,
    private val uiState: Flow<LoginEmailInputViewState>,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.collectWhenStarted {
            uiState.collect(SwitchingFlowCollector(fragment, 4))
        }
    }
}
