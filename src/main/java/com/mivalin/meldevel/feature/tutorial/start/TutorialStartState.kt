package com.mivalin.meldevel.feature.tutorial.start

/**
 * The tutorial start screen: the last error message ("" for none), whether the next button is
 * enabled, and the navigation still to be acted on.
 */
data class TutorialStartState(
    val errorMessage: String,
    val nextButton: Boolean,
    val navigation: NavigateState?,
)
