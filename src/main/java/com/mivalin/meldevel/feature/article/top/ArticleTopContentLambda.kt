/*
 * Builds the article top screen: a themed background, a snackbar for user-suspension errors and
 * the tab navigation host. The tab state is keyed on whether the screen is active, which needs
 * both the fragment to be displayed and the lifecycle to be resumed. The current tab comes from
 * the back stack and is reported to the fragment on every resume while active. Navigation goes
 * back to the fragment, and tab errors go into the suspension state that drives the snackbar.
 */
package com.mivalin.meldevel.feature.article.top

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import com.mivalin.meldevel.feature.article.top.compose.ArticleTabNavHost
import com.mivalin.meldevel.feature.article.top.compose.ArticleTabState
import com.mivalin.meldevel.ui.compose.ApiErrorSnackbar
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.navigation.ArticleTab
import theme.MamariBackground
import theme.MamariThemeForMode

@Composable
fun ArticleTopContent(fragment: ArticleTopFragment) {
    MamariThemeForMode {
        MamariBackground {
            // The suspension state is remembered, so a pending error survives recomposition until
            // the snackbar is dismissed.
            val userSuspensionState = remember {
                UserSuspensionState()
            }
            if (userSuspensionState.shouldShowError()) {
                ApiErrorSnackbar(
                    state = userSuspensionState,
                    onDismiss = { userSuspensionState.clearError() }
                )
            }

            val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
            // Only RESUMED counts; a started but paused screen is treated as inactive.
            val isResumed = lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
            // Both conditions must hold; for example, a displayed fragment that is paused gives
            // false.
            val isActive = fragment.isDisplayed.collectAsStateWithLifecycle().value && isResumed
            val startTab = fragment.startTab

            val navController = rememberNavController()
            // A new ArticleTabState is created whenever the controller, the start tab or the
            // active flag changes, such as on each pause or resume.
            val navState = remember(navController, startTab, isActive) {
                ArticleTabState(navController, startTab, isActive)
            }

            // Picks the first tab whose route matches the current destination, or null when no
            // destination is known yet.
            val currentTab = ArticleTab.entries.firstOrNull { tab ->
                val currentEntry by navState.navController.currentBackStackEntryFlow.collectAsState(initial = null)
                // Falls back to the last known destination while no back stack entry is available
                val destination = currentEntry?.destination?.also { navState.lastDestination.value = it }
                    ?: navState.lastDestination.value
                destination?.hasRoute(tab.route) == true
            }

            if (navState.isActive) {
                // Keyed on the current tab, so onTabResumed fires on each resume and again on
                // every tab change while active.
                LifecycleResumeEffect(currentTab) {
                    fragment.onTabResumed(currentTab)
                    // The effect must end with a pause-or-dispose block; it is empty because there
                    // is nothing to undo.
                    onPauseOrDispose { }
                }
            }

            // The nested-scroll interop connection lets Compose scrolling take part in the host
            // view's nested scrolling, and only the bottom safe-drawing inset is applied.
            ArticleTabNavHost(
                modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
                navState = navState,
                onNavigate = { fragment.navigate(it) },
                onError = userSuspensionState::handle
            )
        }
    }
}
