/*
 * Unpacks a question and its answers from a pair and passes both to the view model's
 * buildItemList.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import answer.Answer as QuestionAnswer

class QuestionListUpdater(val owner: QuestionViewModel2) {
    suspend operator fun invoke(
        pair: Pair<Question, List<QuestionAnswer>>,
    ) {
        val (question, answers) = pair
        owner.buildItemList(question, answers)
    }
}
