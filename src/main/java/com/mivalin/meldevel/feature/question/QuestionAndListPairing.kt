/*
 * Pairs a question with a list, both unchanged, inside a suspend function.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question

suspend fun QuestionAndListPairing(question: Question, list: List<*>): Pair<Question, List<*>> {
    return question to list
}
