/*
 * Builds a VeltaZoContent from a search hit's question and answered count plus a fixed false; the
 * answer is dropped.
 */
@file:JvmName("QuestionSearchContentKt")

package com.mivalin.meldevel.entity

fun QuestionSearchContent.toVeltaZoContent(): VeltaZoContent {
    return VeltaZoContent(
        this.question,
        this.answeredCount,
        false,
    )
}
