package com.mivalin.meldevel.feature.user.profile.compose

import androidx.activity.result.ActivityResultLauncher
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData

/**
 * A my-profile menu item's destination (MyProfileRoute's onClickedMenuItem): the histories run the
 * article actions, favorites / liked / marked helpful the profile navigations, and the lottery is
 * tracked and then opened in the app's web view through [launcher], whose result refreshes the profile.
 */
internal fun MyProfileMenuItemType.navigate(
    onPostedHistory: () -> Unit,
    onShownHistory: () -> Unit,
    onFavorite: () -> Unit,
    onLiked: () -> Unit,
    onMarkedHelpful: () -> Unit,
    onTracked: (Any) -> Unit,
    openLottery: (Any?, Any?) -> Unit,
    launcher: ActivityResultLauncher<*>,
) {
    when (this) {
        MyProfileMenuItemType.PostedHistory -> onPostedHistory()
        MyProfileMenuItemType.ShownHistory -> onShownHistory()
        MyProfileMenuItemType.Favorite -> onFavorite()
        MyProfileMenuItemType.Liked -> onLiked()
        MyProfileMenuItemType.MarkedHelpful -> onMarkedHelpful()
        MyProfileMenuItemType.Lottery -> {
            onTracked(this)
            // The lottery page is the app web view's base with "lottery" appended, as
            // ActivityNavigator.openLotteryWebView builds it.
            val lotteryUrl = AllAppWebViewUrl("https://qa-app-webview.example").appendPath2("lottery").value
            openLottery(LinkImageData(linkUrl = lotteryUrl, imageUrl = ""), launcher)
        }
    }
}
