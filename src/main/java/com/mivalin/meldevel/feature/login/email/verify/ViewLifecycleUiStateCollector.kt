/*
 * Starts UiStateCollector through the view lifecycle owner's collectWhenStarted, so collection is
 * tied to the fragment's view rather than to the fragment.
 */
package com.mivalin.meldevel.feature.login.email.verify

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted
import kotlinx.coroutines.flow.Flow

internal class ViewLifecycleUiStateCollector(
    private val fragment: LoginEmailVerifyTokenFragment,
    private val uiState: Flow<LoginEmailVerifyTokenViewState>,
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.collectWhenStarted {
            UiStateCollector(fragment, uiState).collect()
        }
    }
}
