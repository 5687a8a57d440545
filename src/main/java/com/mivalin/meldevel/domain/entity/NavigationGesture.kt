/*
 * Immutable holder of one boolean flag for navigation gesture state.
 */
package com.mivalin.meldevel.domain.entity

data class NavigationGesture(
    val isLookedZoomableImageNavigation: Boolean
)
