/*
 * Suspending lambda that passes a failed feed state's throwable to the shared suspension state.
 * The held state is cast to ErrorState, so invoking it with any other state throws
 * ClassCastException.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedMarker
import com.mivalin.meldevel.feature.question.feed.childcare.ErrorState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope

class ChildcareStageVeltaZoErrorLambda(private val apiErrorHandleState: UserSuspensionState, private val uiState: ChildcareFeedMarker) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        apiErrorHandleState.setError((uiState as ErrorState).throwable)
    }
}
