/*
 * Serves as a four-argument suspend function that merges the initial-content state, the
 * additional-content state, the auto-play flag and the video count into one ArticleTopUiState
 * result. Only the initial content decides whether the result is loading, success or failure.
 */
package com.mivalin.meldevel.feature.article.top

import torrenix.ResultUiState
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import repository.UserRepository

class ArticleTopCombineLambda(
    private val userRepository: UserRepository
) : suspend (ResultUiState<ArticleTopInitialContents>, ResultUiState<ArticleTopAdditionalContents>, Boolean, Int) -> ResultUiState<ArticleTopUiState> {
    override suspend fun invoke(
        initialContentUiState: ResultUiState<ArticleTopInitialContents>,
        additionalContentUiState: ResultUiState<ArticleTopAdditionalContents>,
        isAutoPlayAvailable: Boolean,
        autoPlayVideoCount: Int
    ): ResultUiState<ArticleTopUiState> {
        // A null initial result means it has not arrived yet, so a result-less state is returned
        // whatever the other inputs hold.
        val initialContentResult = initialContentUiState.result ?: return ResultUiState(null)
        // This may be null or a failure, and it is passed through unchanged, so missing extra
        // content never fails the whole state.
        val additionalContentResult = additionalContentUiState.result
        return if (initialContentResult.isSuccess) {
            ResultUiState(
                Result.success(
                    ArticleTopUiState(
                        (userRepository as UserRepositoryImpl).currentUser(),
                        initialContentResult.getOrThrow(),
                        additionalContentResult,
                        isAutoPlayAvailable,
                        autoPlayVideoCount
                    )
                )
            )
        } else {
            // The failure carries the initial content's own exception.
            ResultUiState(Result.failure(initialContentResult.exceptionOrNull()!!))
        }
    }
}
