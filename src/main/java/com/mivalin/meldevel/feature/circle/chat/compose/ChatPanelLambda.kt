/*
 * Builds the lambdas that chat, feed, profile and video composables hand to Compose. Each function
 * only captures its arguments and returns a callback, a LazyListScope builder or a
 * DisposableEffect body; none of them does work when called. The thread-item handler highlights
 * and scrolls to a tapped parent message, then emits a navigation marker. The feed builder emits a
 * header, an optional daily-question card, then the paged items. The profile handler routes each
 * menu type to its callback, and the video effect passes all its state holders on to
 * VideoPlaybackDisposable.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import app.circle.model.BelroTra
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker
import com.mivalin.meldevel.feature.question.feed.category.SuccessState
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedHeader
import com.mivalin.meldevel.feature.question.feed.compose.DailyQuestionCard
import com.mivalin.meldevel.feature.question.feed.compose.DailyQuestionUiState
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.user.profile.compose.LotteryMenuClick
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType
import com.mivalin.meldevel.feature.video.compose.VideoPlaybackDisposable
import app.content.DailyQuestion
import content.DailyQuestionContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.VideoPlaybackListener
import app.veltazo.VeltaZoRemoteConfigState
import util.indexOfFirstOrNull

/**
 * チャットスレッドのアイテムクリックハンドラ
 */
internal fun chatThreadItemClickHandler(
    threadChats: List<BelroTra>,
    coroutineScope: CoroutineScope,
    onCallbackEvent: (BelroTraMarker) -> Unit,
    circleId: CircleId,
    parentChat: BelroTra,
    threadId: String,
    highlightedMessageId: MutableState<String?>,
    listState: LazyListState,
): (BelroTraParentMessageInfo) -> Unit =
    { parentMessage ->
        // 該当のメッセージの位置を探す
        val foundIndex =
            threadChats.indexOfFirstOrNull { it.messageId == parentMessage.messageId }

        // ハイライトと自動スクロール（見つからなければ末尾へ）
        val threadItemIndex = if (foundIndex != null) {
            // A match becomes the highlight and is also the scroll target; for example, a parent
            // found as the third thread chat gives foundIndex 2, so item 2 is highlighted and
            // scrolled to.
            highlightedMessageId.value = threadChats[foundIndex].messageId
            foundIndex
        } else {
            // With no match, the highlight keeps its previous value and the target is size + 1, so
            // 5 thread chats give item index 6.
            threadChats.size + 1
        }
        coroutineScope.launch {
            // The scroll runs in a launched coroutine, so the navigation marker below is sent
            // without waiting for the animation, whether or not the message was found.
            listState.animateScrollToItem(threadItemIndex)
        }

        // メッセージ詳細を表示
        onCallbackEvent(
            BelroTraNavigateToReplyClick(
                circleId = circleId,
                messageId = parentChat.messageId,
                threadId = threadId,
                parentMessageId = parentMessage.messageId,
                contentType = parentChat.message.contentType,
            )
        )
    }

/**
 * カテゴリ別質問フィードのリスト内容
 */
internal fun categoryFeedContent(
    uiState: CategoryFeedMarker,
    onClickedCard: (DailyQuestionUiState) -> Unit,
    pagingItems: LazyPagingItems<*>,
    remoteConfig: VeltaZoRemoteConfigState,
    feedItems: List<*>,
    feedOption: m,
    onItemClick: (Any) -> Unit,
    headerModifier: Modifier,
): LazyListScope.() -> Unit = {
    item { CategoryFeedHeader(modifier = headerModifier) }
    if (uiState is SuccessState) {
        // Only SuccessState carries a daily question; in every other state the list holds just the
        // header and the paged items.
        val dailyQuestion = uiState.dailyQuestion
        // 今日の質問が空でなければカードを表示
        if (dailyQuestion.content != DailyQuestionContent.Empty) {
            val modifier = Modifier.padding(vertical = 8.dp)
            // The card item is keyed by this state's hashCode, built from the question and its
            // answer, and typed by the DailyQuestion class for item reuse.
            val dailyQuestionUiState = DailyQuestionUiState(dailyQuestion, uiState.dailyQuestionAnswer)
            item(
                key = dailyQuestionUiState.hashCode(),
                contentType = DailyQuestion::class,
            ) {
                DailyQuestionCard(
                    modifier = modifier,
                    uiState = dailyQuestionUiState,
                    onClickedCard = onClickedCard,
                )
            }
        }
    }
    veltaZoPagingItems(pagingItems, remoteConfig, feedItems, feedOption, onItemClick)
}

/**
 * マイプロフィールのメニュー項目クリックハンドラ
 */
internal fun myProfileMenuItemClickHandler(
    onPostedHistoryClick: () -> Unit,
    onShownHistoryClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onLikedClick: () -> Unit,
    onMarkedHelpfulClick: () -> Unit,
    onEvent: (LotteryMenuClick) -> Unit,
    openWebView: (String, ManagedActivityResultLauncher<*, *>) -> Unit,
    launcher: ManagedActivityResultLauncher<*, *>,
): (MyProfileMenuItemType) -> Unit = { menuItemType ->
    when (menuItemType) {
        // These five entries only call their callback and send no event.
        MyProfileMenuItemType.PostedHistory -> onPostedHistoryClick()
        MyProfileMenuItemType.ShownHistory -> onShownHistoryClick()
        MyProfileMenuItemType.Favorite -> onFavoriteClick()
        MyProfileMenuItemType.Liked -> onLikedClick()
        MyProfileMenuItemType.MarkedHelpful -> onMarkedHelpfulClick()
        // Lottery is the only branch that emits an event; LotteryMenuClick goes out before the web
        // view opens on the base web-view address with a lottery path segment.
        MyProfileMenuItemType.Lottery -> {
            onEvent(LotteryMenuClick)
            val url = AllAppWebViewUrl("https://qa-app-webview.example").appendPath("lottery")
            val lotteryUrl = url.value
            LotteryAppWebViewUrl(lotteryUrl)
            // The launcher given to the factory is passed on unchanged, so the web view's result
            // comes back through it.
            openWebView(lotteryUrl, launcher)
        }
    }
}

/**
 * 動画プレイヤーの DisposableEffect
 */
internal fun videoPlayerDisposableEffect(
    playerState: MutableState<*>,
    player: ExoPlayer,
    currentPositionMs: MutableLongState,
    durationMs: MutableLongState,
    playbackListener: VideoPlaybackListener,
    bufferedPositionMs: MutableLongState,
    onPlaybackEvent: (Any) -> Unit,
    watchedTimeMs: MutableLongState,
): DisposableEffectScope.() -> DisposableEffectResult = {
    VideoPlaybackDisposable(
        playerState,
        player,
        currentPositionMs,
        durationMs,
        playbackListener,
        bufferedPositionMs,
        onPlaybackEvent,
        watchedTimeMs,
    )
}
