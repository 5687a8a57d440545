/*
 * Gson-mapped video record implementing Video, reading its two URLs from snake_case JSON keys.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * 通常動画データ
 */
data class NormalVideo(
    override val id: Int,
    override val title: String,
    @SerializedName("hls_url")
    override val hlsUrl: String,
    @SerializedName("thumbnail_url")
    override val thumbnailUrl: String,
    override val copyright: String
) :
    Video {
    /**
     * One shared instance with id -1 and empty strings; data-class equality also matches any video
     * holding those same values.
     */
    companion object {
        /** 不正なデータ */
        val INVALID = NormalVideo(
            -1,
            "",
            "",
            "",
            ""
        )
    }

}
