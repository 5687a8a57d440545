/*
 * Builds the settings top screen in Compose. SettingTopRoute collects the view state from
 * SettingViewModel, shows snackbars for the login error and success messages, and passes callbacks
 * down to SettingScreen. SettingScreen lays out three sections, each made of a
 * SettingSectionTitle, then a SettingSectionItems holding one SettingItem per enum entry, with
 * dividers between sections. Every item reports its titleId string resource to its section's
 * callback. In the third section, one titleId is sent instead to a login callback, which the route
 * wires to viewModel.onAuIdEvent.
 */
package com.mivalin.meldevel.feature.setting.compose

import com.mivalin.meldevel.feature.setting.compose.showLongSnackbarEffect
import com.mivalin.meldevel.feature.setting.compose.showViewStateSnackbarEffect
import com.mivalin.meldevel.feature.setting.ActivityAdsController
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.MamariBackground
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.mivalin.meldevel.feature.setting.HelpPageType as GuideSettingItem
import com.mivalin.meldevel.feature.setting.SettingCategory as ArticleSettingItem
import com.mivalin.meldevel.feature.setting.SupportPageType as OtherSettingItem
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * SettingItem（タイトル＋任意のサブタイトル）。
 */
@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the 16dp inset on every side is part of the
    // touch target and the whole row responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
        )
        // An empty subtitle is the default, so an item created with only a title gets no 4dp gap
        // and no second line.
        if (subtitle.isNotEmpty()) {
            verticalSpace(4.dp)
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Thin,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * The three callbacks each get the tapped item's string resource id, not the enum entry, so
 * callers tell items apart by R.string ids.
 */
@Composable
fun SettingScreen(
    modifier: Modifier = Modifier,
    onClickedSettingSectionItem: (titleId: Int) -> Unit,
    onClickedGuideSectionItem: (titleId: Int) -> Unit,
    onClickedOtherSectionItem: (titleId: Int) -> Unit,
    onLoadedAuIdLoginUrl: () -> Unit,
) {
    // The column scrolls vertically because the three sections together can be taller than the
    // screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SettingSectionTitle(title = stringResource(id = R.string.setting_section_title_setting))
        // Each item's label and its callback argument come from the same titleId, so the shown
        // text and the reported id always match.
        SettingSectionItems(
            content = {
                // 設定項目一覧
                ArticleSettingItem.entries.forEach { item ->
                    SettingItem(
                        title = stringResource(id = item.titleId),
                    ) {
                        onClickedSettingSectionItem(item.titleId)
                    }
                }
            },
        )
        HorizontalDivider()

        SettingSectionTitle(
            modifier = Modifier,
            title = stringResource(id = R.string.setting_section_title_guide)
        )
        SettingSectionItems(
            content = {
                GuideSettingItem.entries.forEach { item ->
                    SettingItem(
                        title = stringResource(id = item.titleId)
                    ) {
                        onClickedGuideSectionItem(item.titleId)
                    }
                }
            }
        )
        HorizontalDivider()

        SettingSectionTitle(
            modifier = Modifier,
            title = stringResource(id = R.string.setting_section_title_other)
        )
        SettingSectionItems(
            content = {
                OtherSettingItem.entries.forEach { item ->
                    SettingItem(
                        title = stringResource(id = item.titleId)
                    ) {
                        // In the third section, only the entry whose titleId is
                        // setting_other_title_au_id_login takes this branch; every other entry
                        // reaches onClickedOtherSectionItem.
                        if (item.titleId == R.string.setting_other_title_au_id_login) {
                            onLoadedAuIdLoginUrl()
                        } else {
                            onClickedOtherSectionItem(item.titleId)
                        }
                    }
                }
            }
        )
        // Adds 16dp below the last section so it does not sit flush with the bottom edge while
        // scrolled.
        verticalSpace(16.dp)
    }
}

/**
 * SettingSectionItems（設定項目リスト）。
 */
@Composable
fun SettingSectionItems(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Surface gives the item list its background colour and matching content colour.
    Surface(
        modifier = Modifier
    ) {
        Column(
            content = content
        )
    }
}

@Composable
fun SettingSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The section title is drawn full width on MamariBackground, so it reads as a header band
    // between sections.
    MamariBackground(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
        )
    }
}

@Composable
fun SettingTopRoute(
    modifier: Modifier = Modifier,
    viewModel: SettingViewModel = hiltViewModel(),
    state: SnackbarHostState = SnackbarHostState(),
    onClickedSettingSectionItem: (titleId: Int) -> Unit,
    onClickedGuideSectionItem: (titleId: Int) -> Unit,
    onClickedOtherSectionItem: (titleId: Int) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state recomposes this route.
    val vs by viewModel.stateFlow.collectAsStateWithLifecycle()

    if (vs.auIdLoginErrorMessage.isNotEmpty()) {
        // The key is the constant true, so the effect launches once while the message stays
        // non-empty; once the message is empty the effect leaves composition, and a later message
        // launches it again.
        LaunchedEffect(true) {
            showViewStateSnackbarEffect(state, vs, viewModel)
        }
    }

    if (vs.auIdLoginSuccessMessage.isNotEmpty()) {
        // ログイン成功メッセージを Snackbar で表示。
        LaunchedEffect(true) {
            showLongSnackbarEffect(state, vs, viewModel)
        }
    }

    // au ID ログイン処理（Activity を参照する）。
    val activity = LocalActivity.current
    // The controller is built from the current Activity only when the lambda runs, and activity!!
    // throws if LocalActivity provides null at that moment.
    val onAuIdLogin = { viewModel.onAuIdEvent(ActivityAdsController(activity!!)) }

    // The three section callbacks pass through unchanged; only the login callback is supplied by
    // this route.
    SettingScreen(
        modifier = modifier,
        onClickedSettingSectionItem = onClickedSettingSectionItem,
        onClickedGuideSectionItem = onClickedGuideSectionItem,
        onClickedOtherSectionItem = onClickedOtherSectionItem,
        onLoadedAuIdLoginUrl = onAuIdLogin
    )
}
