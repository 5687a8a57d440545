/*
 * Wraps a single Answer so it can travel as its own distinct type.
 */
package com.mivalin.meldevel.entity

data class AnswerBest(
    val answer: Answer
)
