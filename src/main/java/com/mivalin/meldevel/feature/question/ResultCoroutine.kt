/*
 * Forwards the given Answer to the fragment's requestAnswer and must be called from a coroutine.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer

suspend fun ResultCoroutine(fragment: QuestionFragment, result: Answer) {
    fragment.requestAnswer(result)
}
