/*
 * Packs seven Compose contents for several screens into one three-argument function object, and
 * caseIndex chooses which one it runs. Each invoke builds the chosen content lambda and runs it at
 * once, using the first argument as its receiver or padding, the second as the Composer and the
 * third as the change flags. Any other index treats the first argument as a Throwable and hands it
 * to the callback. The single callback is passed to the click handlers, effects and items of every
 * branch except loadingItem, which uses it only as a key and a coroutine argument.
 */
package com.mivalin.meldevel.feature.article.top.compose

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.SendFailureAction
import com.mivalin.meldevel.feature.question.AutoPlaySettingClickHandler
import com.mivalin.meldevel.feature.setting.HelpPageType
import com.mivalin.meldevel.feature.setting.SettingCategory
import com.mivalin.meldevel.feature.setting.compose.SettingItem
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.feature.user.profile.compose.MenuItemContainer
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.ui.compose.center
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * caseIndex is fixed at construction, so an instance always produces the same content. Different
 * screens get different instances of this class.
 */
@Suppress("UNCHECKED_CAST")
class ArticleTopComposeLambda(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The final casts assume p2 is a Composer and p3 an Int whenever the index is 0..6. An
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Indices 0..6 select a composable content that is run with the given composer and change flags
        val content: Any = when (caseIndex) {
            0 -> loadingItem()
            1 -> retrySendActionItems()
            2 -> settingCategoryItems()
            3 -> helpPageItems()
            4 -> myProfileMenuItems()
            5 -> myProfileItem()
            6 -> productDetailWebViewContent()
            else -> {
                // Any other index forwards the throwable to the callback
                callback(p1 as Throwable)
                // Returning here skips the content call, so p2 and p3 are never read for unmatched
                // indices.
                return
            }
        }
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
    }

    /**
     * The remember call is keyed on callback. A new callback therefore creates a new
     * ArticleTopLoadMoreCoroutine, which changes the LaunchedEffect key and restarts the effect.
     * Recompositions with the same callback leave the running effect alone. Meanwhile a centred 48
     * dp-high box shows ArticleTopComposables.topLambda6.
     */
    private fun loadingItem(): @Composable LazyItemScope.() -> Unit = {
        val loadMore = remember(callback) { ArticleTopLoadMoreCoroutine(callback, null) }
        LaunchedEffect(true, loadMore)
        center(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .requiredHeight(48.dp),
            ArticleTopComposables.topLambda6 as @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit
        )
    }

    /**
     * Shows one row per SendFailureAction entry in declaration order, followed by a 16 dp gap.
     */
    private fun retrySendActionItems(): @Composable ColumnScope.() -> Unit = {
        for (sendFailureAction in SendFailureAction.entries) {
            // The key is the callback plus the entry's ordinal. This keeps each row's click
            // handler stable across recompositions and different from the other rows' handlers.
            val onClick = remember(callback, sendFailureAction.ordinal) {
                androidx.compose.animation.core.b_2(13, callback, sendFailureAction)
            }
            // The rows use BottomSheetDefaults.ContainerColor as their container colour instead of
            // the ListItem default.
            ListItem(
                headlineContent = rememberComposableLambda(
                    1101559704,
                    true,
                    androidx.compose.runtime.snapshots.d(sendFailureAction, 7)
                ) as @Composable () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick as () -> Unit),
                colors = ListItemDefaults.colors(containerColor = BottomSheetDefaults.ContainerColor)
            )
        }
        verticalSpace(16.dp)
    }

    /**
     * Shows one SettingItem per SettingCategory entry. The when has no else branch, so adding an
     * enum entry stops compilation here until that entry gets a title.
     */
    private fun settingCategoryItems(): @Composable ColumnScope.() -> Unit = {
        for (settingCategory in SettingCategory.entries) {
            val title = when (settingCategory) {
                SettingCategory.ProfileSetting -> stringResource(R.string.setting_item_title_profile_edit)
                SettingCategory.UserPrivateSetting -> stringResource(R.string.setting_item_title_private_setting)
                SettingCategory.RegionSetting -> stringResource(R.string.setting_item_title_region_setting)
                SettingCategory.HomeTabSetting -> stringResource(R.string.setting_item_title_home_tab_setting)
                SettingCategory.SleepModeSetting -> stringResource(R.string.setting_item_title_sleep_mode)
                SettingCategory.BlockUserList -> stringResource(R.string.setting_item_title_block_user)
                SettingCategory.MuteTagSetting -> stringResource(R.string.setting_item_title_mute_tag)
                SettingCategory.LightDarkSetting -> stringResource(R.string.setting_item_title_light_dark_setting)
                SettingCategory.AutoplaySetting -> stringResource(R.string.setting_item_title_autoplay_video)
                SettingCategory.DailyMessageFeatureSetting -> stringResource(R.string.setting_item_title_feature_daily_message)
                SettingCategory.ContraceptionVisibleSetting -> stringResource(R.string.setting_item_title_contraception_visible)
                SettingCategory.AccountTransfer -> stringResource(R.string.setting_item_title_account_transfer)
            }
            // Only RegionSetting gets a description; every other category passes an empty string.
            val description = if (settingCategory == SettingCategory.RegionSetting) {
                stringResource(R.string.setting_item_description_region_setting)
            } else {
                ""
            }
            // The handler is remembered per category ordinal and callback, so it is recreated only
            // when either changes.
            val onClick = remember(callback, settingCategory.ordinal) {
                AutoPlaySettingClickHandler(18, callback, settingCategory)
            }
            SettingItem(
                title = title,
                description = description,
                onClick = onClick as () -> Unit
            )
        }
    }

    /**
     * Follows the same pattern as the setting list, but over HelpPageType entries and without a
     * description argument.
     */
    private fun helpPageItems(): @Composable ColumnScope.() -> Unit = {
        for (helpPageType in HelpPageType.entries) {
            val title = when (helpPageType) {
                HelpPageType.MeldevelCommunityGuideline -> stringResource(R.string.setting_item_title_community_guideline)
                HelpPageType.CircleGuideline -> stringResource(R.string.setting_item_title_circle_guideline)
                HelpPageType.MamariPointAbout -> stringResource(R.string.setting_item_title_mamari_point)
                HelpPageType.Faq -> stringResource(R.string.setting_item_title_faq)
            }
            val onClick = remember(callback, helpPageType.ordinal) {
                AutoPlaySettingClickHandler(17, callback, helpPageType)
            }
            SettingItem(
                title = title,
                onClick = onClick as () -> Unit
            )
        }
    }

    /**
     * Shows one MenuItemContainer per MyProfileMenuItemType entry, each given the shared callback.
     * The null and the two 0f arguments are the same for every item.
     */
    private fun myProfileMenuItems(): @Composable FlowRowScope.() -> Unit = {
        for (menuItemType in MyProfileMenuItemType.entries) {
            MenuItemContainer(null, 0.0f, 0.0f, menuItemType, callback)
        }
    }

    /**
     * animateItem lets the enclosing lazy list animate this item. The Surface content comes from
     * rememberComposableLambda with the callback wrapped in a TaggedLambda.
     */
    private fun myProfileItem(): @Composable LazyItemScope.() -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .animateItem(),
            content = rememberComposableLambda(
                -1631727767,
                true,
                TaggedLambda(callback, 6)
            ) as @Composable () -> Unit
        )
    }

    /**
     * Embeds an Android View, padded by the supplied content padding. The factory is remembered
     * without keys, so the same factory object is kept for as long as this content stays in
     * composition. The update lambda is rebuilt only when callback changes, and AndroidView runs
     * it on the view after creating it.
     */
    private fun productDetailWebViewContent(): @Composable (PaddingValues) -> Unit = { contentPadding ->
        val modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
        val factory = remember { ComposeCallbackDispatcher(5) }
        val update = remember(callback) { androidx.compose.runtime.snapshots.b_2(callback, 6) }
        AndroidView(
            factory = factory as (Context) -> View,
            modifier = modifier,
            update = update as (View) -> Unit
        )
    }
}
