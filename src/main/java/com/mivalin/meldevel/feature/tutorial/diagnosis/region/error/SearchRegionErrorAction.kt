/*
 * Three singleton actions implement this sealed interface, so a when over SearchRegionErrorAction
 * is exhaustive with one branch for each.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

/**
 * What the search-region-error screen hands SearchRegionErrorViewModel.onAction.
 */
sealed interface SearchRegionErrorAction

data object ClickedConfirmNextButton : SearchRegionErrorAction

data object SetResult : SearchRegionErrorAction

data object ShowedScreen : SearchRegionErrorAction
