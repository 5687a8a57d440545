package feed

/**
 * One entry of a question feed (a question or an ad). itemId is the key the feed's lazy lists and
 * paging use to tell entries apart.
 */
interface FeedItem {
    val itemId: Long
}
