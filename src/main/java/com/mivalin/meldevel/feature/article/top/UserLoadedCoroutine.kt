/*
 * Resets the article top view model's initial and additional contents to ResultUiState(null), then
 * fetches the initial contents again. The work is launched in viewModelScope, so invoke returns
 * without waiting for it, and the User argument is never read.
 */
package com.mivalin.meldevel.feature.article.top

import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import torrenix.ResultUiState

class UserLoadedCoroutine(
    private val viewModel: ArticleTopViewModel,
) : suspend (User) -> Unit {

    override suspend operator fun invoke(user: User) {
        viewModel.viewModelScope.launch {
            viewModel.initialContentsState.update { ResultUiState(null) }
            viewModel.additionalContentsState.update { ResultUiState(null) }
            viewModel.fetchInitialContents()
        }
    }
}
