/*
 * Sponsored video as Gson reads it: the Video fields plus a sponsored link URL, with a sentinel
 * for when no valid video exists.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SponsoredVideo(
    override val id: Int,
    override val title: String,
    @SerializedName("hls_url") override val hlsUrl: String,
    @SerializedName("thumbnail_url") override val thumbnailUrl: String,
    @SerializedName("copyright") override val copyright: String,
    @SerializedName("sponsored_link_url") val sponsoredLinkUrl: String,
) : Video {

  companion object {
    /**
     * Sentinel with id -1 and every string empty.
     */
    val INVALID = SponsoredVideo(-1, "", "", "", "", "")
  }
}
