/*
 * Hosts the setting pages on the navigator's NavController and registers their destinations.
 * SettingNavHost starts at the nested SettingBaseRoute graph, which opens on the top page, and it
 * turns off every enter, exit and pop animation. The top page reports clicks as title ids, and
 * settingGraph turns them back into the matching enum entries before calling the caller's
 * handlers. Web-view destinations read their paths and pull-to-refresh flag from the typed route,
 * and they send page titles and URL checks back up through the callbacks passed in.
 */
package com.mivalin.meldevel.feature.setting.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.setting.HelpPageType as GuideSectionItem
import com.mivalin.meldevel.feature.setting.SettingCategory as SettingSectionItem
import com.mivalin.meldevel.feature.setting.SupportPageType as OtherSectionItem
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import app.setting.nav.SettingAppWebViewRoute
import app.setting.nav.SettingAutoPlayRoute
import app.setting.nav.SettingBaseRoute
import app.setting.nav.SettingHomeTabRoute
import app.setting.nav.SettingLightDarkRoute
import app.setting.nav.SettingTopRoute
import com.mivalin.meldevel.feature.setting.AutoPlaySettingRoute
import com.mivalin.meldevel.feature.setting.hometab.compose.HomeTabSettingRoute
import com.mivalin.meldevel.feature.setting.lightdark.compose.LightDarkSettingRoute
import setting.webview.compose.SettingAppWebViewRoute

@Composable
fun SettingNavHost(
    state: SettingNavigator,
    modifier: Modifier,
    onClickedSettingSectionItem: (SettingSectionItem) -> Unit,
    onClickedGuideSectionItem: (GuideSectionItem) -> Unit,
    onClickedOtherSectionItem: (OtherSectionItem) -> Unit,
    onLoadedWebViewTitle: (String) -> Unit,
    overrideUrlLoading: (String) -> Boolean,
    onError: (Throwable) -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    // The navController comes from SettingNavigator, so the navigator's navigate calls drive this
    // host. All four transitions are set to None, so pages switch without animation.
    NavHost(
        state.navController,
        startDestination = SettingBaseRoute.INSTANCE,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        builder = {
            settingGraph(
                onClickedSettingSectionItem,
                onClickedGuideSectionItem,
                onClickedOtherSectionItem,
                onLoadedWebViewTitle,
                overrideUrlLoading,
                state,
                snackBarHostState,
                onError
            )
        }
    )
}

/**
 * The setting screen's graph under SettingBaseRoute: the top page (its items are told apart by their title
 * ids, which name one entry each), the light/dark, home-tab and autoplay pages, and the web-view page of the
 * guide pages (SettingNavigator.navigateToPaths).
 */
fun NavGraphBuilder.settingGraph(
    onClickedSettingSectionItem: (SettingSectionItem) -> Unit,
    onClickedGuideSectionItem: (GuideSectionItem) -> Unit,
    onClickedOtherSectionItem: (OtherSectionItem) -> Unit,
    onLoadedWebViewTitle: (String) -> Unit,
    overrideUrlLoading: (String) -> Boolean,
    state: SettingNavigator,
    snackBarHostState: SnackbarHostState,
    onError: (Throwable) -> Unit,
) {
    navigation<SettingBaseRoute>(startDestination = SettingTopRoute.INSTANCE) {
        composable<SettingTopRoute> {
            // first throws NoSuchElementException when no entry has the clicked id, so a click on
            // a top-page item without a matching enum entry ends in that exception.
            SettingTopRoute(
                // the au ID login's answers show in the screen's snackbar host (SettingApp)
                state = snackBarHostState,
                onClickedSettingSectionItem = { id -> onClickedSettingSectionItem(SettingSectionItem.entries.first { it.titleId == id }) },
                onClickedGuideSectionItem = { id -> onClickedGuideSectionItem(GuideSectionItem.entries.first { it.titleId == id }) },
                onClickedOtherSectionItem = { id -> onClickedOtherSectionItem(OtherSectionItem.entries.first { it.titleId == id }) },
            )
        }
        composable<SettingLightDarkRoute> {
            // Each page gets its own rememberCoroutineScope, which is cancelled when that
            // destination leaves composition.
            LightDarkSettingRoute(modifier = Modifier, coroutineScope = rememberCoroutineScope())
        }
        composable<SettingHomeTabRoute> {
            HomeTabSettingRoute(modifier = Modifier, coroutineScope = rememberCoroutineScope())
        }
        composable<SettingAutoPlayRoute> {
            // Only the autoplay page in this graph gets onError. When the host is used from
            // SettingApp, its errors reach the UserSuspensionState there and show in the snackbar.
            AutoPlaySettingRoute(scope = rememberCoroutineScope(), onError = onError)
        }
        // toRoute decodes the typed SettingAppWebViewRoute arguments from this back-stack entry.
        composable<SettingAppWebViewRoute> { entry ->
            val route = entry.toRoute<SettingAppWebViewRoute>()
            // The web view hands over a Uri, but the host's check takes a String, so the Uri is
            // converted with toString. Page titles go straight to the caller.
            SettingAppWebViewRoute(
                modifier = Modifier,
                paths = route.paths,
                isEnabled = route.isEnabledPullToRefresh,
                onTitleChanged = onLoadedWebViewTitle,
                overrideUrlLoading = { uri -> overrideUrlLoading(uri.toString()) },
            )
        }
    }
}
