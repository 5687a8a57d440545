package com.mivalin.meldevel.feature.video.scrollable

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.model3.VideoMode
import user.settings.ItemId
import logging.AppLogger

/**
 * 動画の視聴記録を送信する処理
 *
 * @property viewModel 動画の一覧情報を保持する ViewModel
 * @property videoId 保持する動画のID
 * @property watchedMillis ユーザーが動画を視聴した時間
 * @property videoDuration 該当動画の合計時間
 * @property playType 動画のタイプ
 * @property referrer 動画の参照ソース先
 * @property isSponsored 該当動画が広告の動画かを判定するフラグ
 */
internal class VideoPlayRecorder(
    private val viewModel: ScrollableVideoViewModel,
    private val videoId: ItemId,
    private val watchedMillis: Long,
    private val videoDuration: Long,
    private val playType: VideoMode,
    private val referrer: ReferrerType,
    private val isSponsored: Boolean,
) {

    /**
     * Any failure while recording is logged and swallowed, so a failed tracking call never reaches
     * the caller or stops playback handling.
     */
    suspend operator fun invoke() {
        runCatching {
            // The scrollable feed has no video section, so contentType is always null from this path.
            viewModel.playVideoUseCase(
                videoId = videoId,
                playTime = watchedMillis,
                duration = videoDuration,
                playType = playType,
                referrer = referrer,
                isSponsored = isSponsored,
                contentType = null,
            )
        }.onFailure { AppLogger.errorThrowable(it) }
    }
}
