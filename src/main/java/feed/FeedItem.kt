package feed

/**
 * One row of a paged question feed (a question or an ad slot); itemId is its stable list key.
 */
interface FeedItem {
    val itemId: Long
}
