package com.mivalin.meldevel.entity

/**
 * Its items are QuestionSearchContent rather than VeltaZoContent, and meta sits beside them.
 */
data class QuestionSearch(val meta: QuestionSearchMeta, val contents: List<QuestionSearchContent>)
