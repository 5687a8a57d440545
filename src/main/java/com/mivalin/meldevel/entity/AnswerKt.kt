/*
 * Extension that treats an Answer with no parentAnswerId as a top-level answer.
 */
@file:JvmName("AnswerKt")

package com.mivalin.meldevel.entity

fun Answer.isParentAnswer(): Boolean {
    return parentAnswerId == null
}
