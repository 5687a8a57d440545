/*
 * List of sponsored videos plus the time it expires, with empty and invalid sentinels told apart
 * by identity.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SponsoredVideos(
    @SerializedName("sponsored_videos") val sponsoredVideos: List<SponsoredVideo>,
    @SerializedName("expire_at") val expireAt: Date,
) {
  /**
   * Compares by reference, so an instance built elsewhere with an empty list is not EMPTY.
   */
  fun isEmpty() = this === EMPTY

  fun isInvalid() = this === INVALID

  /**
   * Counts as expired once the current time equals or passes expireAt.
   */
  fun isExpired(): Boolean = Date().time >= expireAt.time

  fun isNotEmpty(): Boolean = !isEmpty()

  companion object {
    // INVALID and EMPTY may compare equal under data-class equals, so only the identity checks
    // tell them apart.
    private val INVALID = SponsoredVideos(emptyList(), Date())
    private val EMPTY = SponsoredVideos(emptyList(), Date())

    val empty: SponsoredVideos
      get() = EMPTY

    val invalid: SponsoredVideos
      get() = INVALID
  }
}
