package com.mivalin.meldevel.domain.model.question

import com.mivalin.meldevel.domain.model.user.User
import feed.FeedItem
import dorratia.AdUnit

/**
 * Equal location, user and category give equal itemIds, because hashCode follows data-class
 * equality.
 */
data class GoogleAdFeedItem(val adLocation: AdUnit, val user: User, val category: Question.Category?) : FeedItem {
  // Derived from the item's own contents, computed once at construction.
  override val itemId: Long = hashCode().toLong()

  override fun toString() = "GoogleAdFeed(adLocation=$adLocation, user=$user, category=$category)"
}
