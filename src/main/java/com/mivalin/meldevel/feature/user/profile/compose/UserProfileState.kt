/*
 * Reports which UserProfileScreen the navigation host is showing. It caches the last destination
 * seen on the back stack and returns the first entry whose route matches. The title falls back to
 * the USER_PROFILE_TOP title whenever no entry matches.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.compose.screens.UserProfileScreen

class UserProfileState(
    val routeIndex: Int,
    val navController: NavHostController,
) {
    val context = navController.context

    private val currentDestinationState = mutableStateOf<NavDestination?>(null)

    @Composable
    fun getCurrentUserProfileDestination(): UserProfileScreen? {
        // Entries are checked in declaration order and the first match is returned. The loop
        // finishes and returns null when none match.
        UserProfileScreen.entries.forEach { content ->
            val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(null)
            backStackEntry.value?.let { entry -> currentDestinationState.value = entry.destination }
            currentDestinationState.value?.let { destination ->
                if (destination.hasRoute(content.route)) {
                    return content
                }
            }
        }

        return null
    }

    /**
     * If no screen matches, this uses USER_PROFILE_TOP's title instead of failing.
     */
    @Composable
    fun getTitleTextId(): Int =
        getCurrentUserProfileDestination()?.titleTextId
            ?: UserProfileScreen.USER_PROFILE_TOP.titleTextId
}
