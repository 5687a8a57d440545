package com.mivalin.meldevel.feature.tutorial.start

/**
 * What the tutorial start screen reports to its view model.
 */
abstract class TutorialStartViewEvent

data object ButtonClicked : TutorialStartViewEvent()

data object LinkClicked : TutorialStartViewEvent()

data object TransferButtonClicked : TutorialStartViewEvent()

data object ErrorDismissed : TutorialStartViewEvent()
