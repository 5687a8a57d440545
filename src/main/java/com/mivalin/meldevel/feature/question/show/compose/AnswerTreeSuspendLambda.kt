/*
 * Supplies a suspend answer callback that ignores its argument and returns at once.
 */
package com.mivalin.meldevel.feature.question.show.compose

import answer.Answer

/**
 * 何もしない回答イベントの既定値。
 */
class AnswerTreeSuspendLambda : suspend (Answer) -> Unit {
    override suspend fun invoke(answer: Answer) = Unit
}
