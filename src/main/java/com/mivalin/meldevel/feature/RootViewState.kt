/*
 * The root screen's view state; navigateState may be null.
 */
package com.mivalin.meldevel.feature

data class RootViewState(
	val isShowIndicator: Boolean,
	val isVisibleErrorView: Boolean,
	val errorMessage: String,
	val navigateState: RouteBase?
)
