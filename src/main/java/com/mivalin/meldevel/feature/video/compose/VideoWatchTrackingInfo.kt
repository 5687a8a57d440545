package com.mivalin.meldevel.feature.video.compose

import user.settings.ItemId

/**
 * 動画視聴トラッキングに必要な情報（Player非依存）
 */
internal data class VideoWatchTrackingInfo(
    val videoId: ItemId,
    val trackWatchedMillis: Long,
    val videoDuration: Long,
    val isSponsored: Boolean
) : com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableContentScope {
    /** 視聴時間と動画の長さがともに正のときのみトラッキング対象 */
    val isTrackable: Boolean = trackWatchedMillis > 0 && videoDuration > 0
}
