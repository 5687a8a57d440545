package com.mivalin.meldevel.feature.setting.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.setting.nav.SettingBaseRoute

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
) {
    // All four transitions are None, so destinations switch instantly both forward and back.
    // SettingBaseRoute must be declared by settingGraph, or NavHost throws.
    NavHost(
        state.navController,
        startDestination = SettingBaseRoute,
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
                onError
            )
        }
    )
}
