package feed

/**
 * The divider of the mixed (Sakura) question feed: the paging source puts it right after the fifth
 * question of a refreshed page.
 */
data object Separator
