/*
 * A suspending handler that takes an Answer and does nothing.
 */
package com.mivalin.meldevel.feature.question.show.compose

import answer.Answer

internal val AnswerSuspendLambda: suspend (Answer) -> Unit = {}
