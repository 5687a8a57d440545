/*
 * Immutable view state: displayed items of any type, a loading flag and error text.
 */
package com.mivalin.meldevel.feature.question

data class FirstQuestionsViewState(
    val contents: List<Any>,
    val isLoading: Boolean,
    val errorMessage: String
)
