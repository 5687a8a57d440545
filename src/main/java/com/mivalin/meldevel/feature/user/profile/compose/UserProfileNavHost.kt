/*
 * Shows the user profile navigation host over the state's nav controller. By default it starts at
 * a top route built from the state's routeIndex, and its graph comes from a remembered
 * LambdaDispatcher.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.compose.screens.UserProfileTopRoute
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

@Suppress("FunctionNaming", "NoItParamInMultiLineLambda")
@Composable
fun UserProfileNavHost(
    userProfileState: UserProfileState,
    modifier: Modifier = Modifier,
    startDestination: Any = UserProfileTopRoute(userProfileState.routeIndex),
    userNameLoaded: ClickCallback,
    onTracked: ClickCallback,
    onError: (Throwable) -> Unit,
) = NavHost(
    navController = userProfileState.navController,
    startDestination = startDestination,
    modifier = modifier,
    builder = remember(userNameLoaded, userProfileState, onTracked, onError) {
        // It is rebuilt only when one of the four keys changes; startDestination and modifier are
        // not keys.
        LambdaDispatcher(userNameLoaded, userProfileState, onTracked, onError)
    }
)
