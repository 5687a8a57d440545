/*
 * Links an ad_frame_id to an article, and the article may be null.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ArticleAdFrameReservationArticle(
  @SerializedName("ad_frame_id")
  val adFrameId: Int,
  val article: Article?
)
