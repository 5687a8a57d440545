package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * 動画リスト
 * @property videos 動画リスト
 * @property minId 最小ID
 * @property maxId 最大ID
 */
data class VideoList (
    val videos: List<NormalVideo>,
    @SerializedName("min_id") val minId: Int?,
    @SerializedName("max_id") val maxId: Int?
)
