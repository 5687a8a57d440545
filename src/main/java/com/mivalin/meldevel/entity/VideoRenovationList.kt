package com.mivalin.meldevel.entity

/**
 * 動画リストクラス
 * @property videos 動画一覧
 */
data class VideoRenovationList (
    val videos: List<NormalVideo>
)
