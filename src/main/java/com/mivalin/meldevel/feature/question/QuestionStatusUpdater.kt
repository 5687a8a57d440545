/*
 * Builds a coroutine block that saves the question's state as false by its id; it casts
 * userRepository to UserRepositoryImpl, so any other implementation throws.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.saveQuestionState
import kotlinx.coroutines.CoroutineScope

fun questionStatusUpdater(viewModel: QuestionViewModel2, question: Question): suspend CoroutineScope.() -> Unit = {
    (viewModel.userRepository as UserRepositoryImpl).saveQuestionState(question.id, false)
}
