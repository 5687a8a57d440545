/*
 * Renders one LazyColumn item of the user profile screen, with kind choosing the content. Kind 0
 * draws answeredQuestionHeader from the user result. Kinds 1 and 2, and any other value, wrap
 * UserProfileSectionContent for section 0, 1 or 2 in a full-width Surface. Every branch applies
 * animateItem from the LazyItemScope, so invoke only works inside a lazy list item. The one
 * MutableState is handed both to the section content and to the header's error setter, so every
 * item writes into the same state.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.profile.UserProfileUiState

/**
 * LazyColumn の item の内容。kind で表示する項目を切り替える
 */
class ProfileItemLambda(
    val viewModel: UserProfileUiState,
    val state: MutableState<Any?>,
    val kind: Int,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The with block puts the LazyItemScope in scope, which Modifier.animateItem needs in each
        // branch.
        with(scope) {
            when (kind) {
                0 -> {
                    // The cast to Result<User>? is unchecked, so a result of another type fails
                    // only when it is later read as a User; a null result goes to the header as
                    // null.
                    @Suppress("UNCHECKED_CAST")
                    val userResult = viewModel.user.result as Result<User>?
                    // remember keeps one setter instance across recompositions; a load failure of the
                    // header goes into state (StateSetterLambda kind 17).
                    answeredQuestionHeader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .animateItem(),
                        result = userResult,
                        onError = remember { StateSetterLambda(state, 17) }.let { setError -> { e: Throwable -> setError(e); Unit } }
                    )
                }

                1 -> {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem()
                    ) {
                        // The section content is invoked by hand with the current composer and 0
                        // rather than as an ordinary composable call.
                        UserProfileSectionContent(viewModel, state, 0).invoke(currentComposer, 0)
                    }
                }

                2 -> {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem()
                    ) {
                        UserProfileSectionContent(viewModel, state, 1).invoke(currentComposer, 0)
                    }
                }

                else -> {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem()
                    ) {
                        // Every kind other than 0, 1 or 2, including negative values, ends up here
                        // and shows section 2.
                        UserProfileSectionContent(viewModel, state, 2).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
