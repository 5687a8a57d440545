package feed

/**
 * The banner slot of the top question feed: the paging source puts it right after the fifth
 * question of a refreshed page.
 */
data object FeedBannerItem
