/*
 * Carries one flag telling whether the navigation image was tapped.
 */
package com.mivalin.meldevel.entity

data class NavigationGesture(
    val navigationImageTapped: Boolean
)
