package com.mivalin.meldevel.entity

/**
 * Holds bare Questions without the answered_count that VeltaZoContent carries.
 */
data class QuestionRelated(val questions: List<Question>)
