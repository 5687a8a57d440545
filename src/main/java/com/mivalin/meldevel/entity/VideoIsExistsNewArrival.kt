package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * 新着動画有無レスポンスクラス
 * @property isExistsNewArrival 新着動画の有無
 */
data class VideoIsExistsNewArrival(
        @SerializedName("is_exists_new_arrival") val isExistsNewArrival: Boolean
        )
