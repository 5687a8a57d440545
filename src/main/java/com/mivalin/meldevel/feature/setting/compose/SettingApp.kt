/*
 * Builds the setting screen's scaffold, which holds a top bar with a back arrow, a snackbar host
 * and the navigation host for the setting pages. The top bar's title starts from the navigator's
 * current title resource, and a title reported by a web-view page can replace it. Errors reported
 * by the pages go into a remembered UserSuspensionState, and while it holds one, a launched effect
 * shows the error snackbar and then clears it. The shorter overload wraps the full one in
 * MamariBackground and supplies its own snackbar state.
 */
package com.mivalin.meldevel.feature.setting.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.setting.HelpPageType as GuideSectionItem
import com.mivalin.meldevel.feature.setting.SettingCategory as SettingSectionItem
import com.mivalin.meldevel.feature.setting.SupportPageType as OtherSectionItem
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.designsystem.MamariBackground

@Composable
fun SettingApp(
    modifier: Modifier = Modifier,
    settingState: SettingNavigator,
    snackBarHostState: SnackbarHostState,
    info: WindowAdaptiveInfo,
    onClickedSettingSectionItem: (SettingSectionItem) -> Unit,
    onClickedGuideSectionItem: (GuideSectionItem) -> Unit,
    onClickedOtherSectionItem: (OtherSectionItem) -> Unit,
) {
    val titleText: String = stringResource(settingState.currentTitleTextId())
    // The state is keyed by the title id, so it starts again from the new page's string when the
    // navigator moves to a page with another id. Between such changes, a web-view title written by
    // onLoadedWebViewTitle stays, even though titleText is read again on every recomposition.
    val currentTopScreenTitleState = remember(settingState.currentTitleTextId()) {
        mutableStateOf(titleText)
    }

    // This is null when no back-dispatcher owner is in the composition, and the back arrow then
    // does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val context = LocalContext.current
    val apiErrorHandleState = remember { UserSuspensionState() }
    // The constant key starts the effect once each time this branch enters composition.
    // ShowApiErrorSnackbar clears the error afterwards, so the branch leaves composition and a
    // later error starts a new effect.
    if (apiErrorHandleState.shouldShowError) {
        LaunchedEffect(true) {
            ShowApiErrorSnackbar(
                snackBarHostState = snackBarHostState,
                context = context,
                apiErrorHandleState = apiErrorHandleState
            )
        }
    }

    // Test tags inside this scaffold become resource ids for UI test tools, and the web view's
    // URL-override checks always get false from this screen.
    Scaffold(
        modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            SettingTopAppBar(
                title = currentTopScreenTitleState.value,
                onClickedBack = { dispatcher?.onBackPressed() },
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        content = { innerPadding ->
            SettingNavHost(
                state = settingState,
                modifier = Modifier.padding(innerPadding),
                onClickedSettingSectionItem = onClickedSettingSectionItem,
                onClickedGuideSectionItem = onClickedGuideSectionItem,
                onClickedOtherSectionItem = onClickedOtherSectionItem,
                onLoadedWebViewTitle = { title -> currentTopScreenTitleState.value = title },
                overrideUrlLoading = { false },
                onError = { throwable -> apiErrorHandleState.setError(throwable) },
                snackBarHostState = snackBarHostState,
            )
        }
    )
}

@Composable
fun SettingApp(
    modifier: Modifier = Modifier,
    settingState: SettingNavigator,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    onClickedSettingSectionItem: (SettingSectionItem) -> Unit,
    onClickedGuideSectionItem: (GuideSectionItem) -> Unit,
    onClickedOtherSectionItem: (OtherSectionItem) -> Unit,
) {
    MamariBackground(
        modifier,
        {
            // The outer modifier goes only to the background, and this inner call keeps the
            // default Modifier. The remembered SnackbarHostState lives as long as this
            // composition.
            SettingApp(
                settingState = settingState,
                snackBarHostState = remember { SnackbarHostState() },
                info = info,
                onClickedSettingSectionItem = onClickedSettingSectionItem,
                onClickedGuideSectionItem = onClickedGuideSectionItem,
                onClickedOtherSectionItem = onClickedOtherSectionItem,
            )
        }
    )
}

/**
 * The setting screen's top bar: the current page's title and a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingTopAppBar(
    title: String,
    onClickedBack: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onClickedBack) {
                Icon(Icons.AutoMirrored.Outlined.ArrowBack, stringResource(R.string.content_description_back))
            }
        },
    )
}
