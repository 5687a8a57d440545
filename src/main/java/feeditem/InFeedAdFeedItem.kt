package feeditem

import feed.FeedItem

/**
 * The place of an in-house in-feed ad in a question feed. It carries no ad: the row picks one of the ads it is given.
 */
data object InFeedAdFeedItem : FeedItem {
    override val itemId: Long = -1L
}
