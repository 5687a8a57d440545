package com.mivalin.meldevel.entity

/**
 * Pick UP動画クラス
 * @property videos 動画一覧
 */
data class VideoPickups(
    val videos: List<NormalVideo>
)
