/*
 * Shows one video in a single ExoPlayer, with an optional tap handler that toggles videoIsPlaying,
 * and reports watch tracking for it. Composable state holds the play position, seek origin and end
 * position for each video, plus the controls' visibility. Effects keyed on the player, video, load
 * state, mute flag and lifecycle attach a listener, start and stop playback and prepare the video.
 * When a loaded video leaves the screen or is replaced, reportTrackEvent sends the collected
 * numbers through onTrackEvent. The player and the shared states are then handed to
 * VideoPageContent for drawing.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.ui.compose.ContentContainer
import com.mivalin.meldevel.util.extension.createPlayer
import logging.AppLogger
import user.settings.SponsoredVideo
import user.settings.ItemId
import user.settings.SettingItem
import kotlin.jvm.internal.Ref

/**
 * 動画詳細ページ。
 *
 * @param modifier Modifier 付与させたい修飾子
 * @param contentPadding PaddingValues コンテンツに付与するパディング
 * @param video Video 再生する動画
 * @param isLoaded Boolean プレイヤーを再生可能な状態かどうか
 * @param autoPlay Boolean 自動再生するかどうか
 * @param showBottomControls Boolean タップでコントロールを切り替えられるかどうか
 * @param initSeekPosition 再生開始位置の指定
 * @param isMute ミュート状態
 * @param maxRepeatCount リピート回数の上限。0ならリピートしない
 * @param onMuteToggled ミュートボタン押下時の処理
 * @param onPlayerDisposed ExoPlayer 破棄時の処理
 * @param onTrackEvent 視聴トラッキング情報を出力する
 */
@Composable
internal fun VideoShowPage(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),

    video: SettingItem,
    isLoaded: Boolean,
    autoPlay: Boolean = isLoaded,
    showBottomControls: Boolean = true,
    initSeekPosition: (ItemId) -> Long,
    isMute: () -> Boolean,
    maxRepeatCount: () -> Int? = { null },
    onSeekBack: () -> Unit = {},
    onMuteToggled: () -> Unit,
    onPlayerDisposed: (ExoPlayer) -> Unit,
    onWatchedTimeChanged: (Long) -> Unit = {},
    onPlaybackPositionChanged: (Long) -> Unit = {},
    onLinkClicked: () -> Unit = {},
    onTrackEvent: (VideoWatchTrackingInfo) -> Unit,
) {
    // These remember calls have no keys, so the values carry over when the video changes.
    val showVideoControls = remember { mutableStateOf(false) }
    val showVideoControlsOnClick = remember { mutableStateOf(false) }
    val videoIsPlaying = remember { mutableStateOf(false) }
    // 再生したミリ秒時間
    val watchedMillis = remember { mutableLongStateOf(0L) }

    // 視聴情報をトラッキング（投稿）する
    val trackWatchedMillis =
        remember(video) {
            // Keyed on video, so each new video starts its tracked time at 0.
            mutableLongStateOf(0L)
        }
    // Keyed on isLoaded, so the repeat counter goes back to 0 each time the load state flips.
    val repeatCount = remember(isLoaded) { mutableIntStateOf(0) }
    // These three states are keyed on video, so a new video gets fresh 0 values.
    val playedPosition = remember(video) { mutableLongStateOf(0L) }
    val seekedFrom = remember(video) { mutableLongStateOf(0L) }
    val endedAt = remember(video) { mutableLongStateOf(0L) }

    // Clears the end position each time isLoaded changes, including the first composition.
    LaunchedEffect(isLoaded) { endedAt.longValue = 0L }
    // Runs again, and cancels the previous run, each time the video changes.
    LaunchedEffect(video) {
        TrackWatchedTimeCollector(
            seekedFrom,
            playedPosition,
            video,
            endedAt,
        )
    }

    // create a player instance
    // remember the player state, so that it doesn't get recreated on recompositions
    // and add listeners to the player
    val context = LocalContext.current
    // With no keys, the same player is kept for the whole life of this composable, and a new video
    // is loaded into it by the effect below.
    val player =
        remember {
            val player =
                ExoPlayer.Builder(context)
                    .createPlayer(10 * 1000L, 10 * 1000L)
                    .apply {
                        // リピート回数の上限が0ならリピートしない
                        val repeatLimit = maxRepeatCount()
                        // A null limit or any non-zero limit loops the single item: null gives
                        // REPEAT_MODE_ONE, 3 gives REPEAT_MODE_ONE, and 0 gives REPEAT_MODE_OFF.
                        // This is read only when the player is first built.
                        repeatMode = if (repeatLimit == null || repeatLimit != 0) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    }
            return@remember player
        }

    // Each change of player, video or isLoaded builds a new listener with fresh Ref.BooleanRef
    // values. The old listener is removed in onDispose before the new one is added, so this effect
    // keeps one listener at a time.
    DisposableEffect(player, video, isLoaded) {
        val listener =
            VideoPlayerListener(
                trackWatchedMillis,
                player,
                showVideoControls,
                {},
                playedPosition,
                endedAt,
                Ref.BooleanRef(),
                video,
                onTrackEvent,
                seekedFrom,
                showVideoControlsOnClick,
                Ref.BooleanRef(),
                maxRepeatCount,
                repeatCount,
            )
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // Keyed only on player, so it keeps running across video changes.
    LaunchedEffect(player) { CurrentPositionEffect(player, watchedMillis) }
    // The key is the mute value read at composition, so the effect restarts each time that value
    // changes.
    LaunchedEffect(isMute()) { MuteVolumeEffect(player, isMute) }

    // 画面状態に応じて動画を再生・停止させる
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // True only in RESUMED. Dropping to STARTED or below makes this false and restarts the
    // playback effect below.
    val isResumed = lifecycle.currentStateAsState().value.isAtLeast(Lifecycle.State.RESUMED)
    LaunchedEffect(player, isLoaded, autoPlay, isResumed) {
        AutoPlayCoroutine(player, isLoaded, autoPlay, isResumed)
    }

    // The report effect exists only while isLoaded is true.
    if (isLoaded) {
        DisposableEffect(video) {
            // Runs when the video changes, when isLoaded turns false or when the page leaves
            // composition. player.currentPosition is read at that moment, so the report uses the
            // position at disposal time.
            onDispose {
                showVideoControlsOnClick.value = false
                reportTrackEvent(
                    video,
                    trackWatchedMillis,
                    onTrackEvent,
                    playedPosition,
                    endedAt,
                    seekedFrom,
                    player.currentPosition,
                )
            }
        }
    }

    // Runs again for each new video on the same player.
    LaunchedEffect(player, video) {
        PrepareVideoCoroutine(player, video, onSeekBack, initSeekPosition)
    }

    // Without bottom controls, the page gets no tap handler at all.
    val base = if (showBottomControls) modifier.clickable { videoIsPlaying.value = !videoIsPlaying.value } else modifier

    ContentContainer(base) {
        VideoPageContent(
            context,
            onPlayerDisposed,
            player,
            isLoaded,
            showVideoControls,
            video,
            showBottomControls,
            contentPadding,
            onWatchedTimeChanged,
            onPlaybackPositionChanged,
            isMute,
            trackWatchedMillis,
            onMuteToggled,
            videoIsPlaying,
            watchedMillis,
            showVideoControlsOnClick,
            onLinkClicked,
        )
    }
}

/**
 * Always makes the controls visible, then flips the on-click flag, so two calls in a row leave the
 * flag as it started.
 */
internal fun showControlsAndToggle(showVideoControls: MutableState<Boolean>, showVideoControlsOnClick: MutableState<Boolean>) {
    showVideoControls.value = true
    showVideoControlsOnClick.value = !showVideoControlsOnClick.value
}

/** Sends the tracking event when it is trackable and then resets the counters. */
internal fun reportTrackEvent(video: SettingItem, trackWatchedMillis: MutableLongState, onTrackEvent: (VideoWatchTrackingInfo) -> Unit, watchedMillis: MutableLongState, playedPosition: MutableLongState, seekedFrom: MutableLongState, pos: Long) {
    // The last flag is true only when the item is a SponsoredVideo.
    val spawned = VideoWatchTrackingInfo(video.id, pos, trackWatchedMillis.longValue, video is SponsoredVideo)
    AppLogger.debug("#Video ShowPage onTrackingEvent: $spawned")
    // When the info is not trackable, nothing is sent and none of the passed states are changed.
    if (spawned.isTrackable) {
        onTrackEvent(spawned)
        /* reset metric */
        watchedMillis.longValue = 0L
        playedPosition.longValue = 0L
        seekedFrom.longValue = 0L
    }
}
