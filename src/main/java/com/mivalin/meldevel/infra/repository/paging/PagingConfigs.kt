package com.mivalin.meldevel.infra.repository.paging

/**
 * Paging configs shared by pagers built outside their paging source; DEFAULT is the favorite
 * articles' (50 per page, prefetch 10).
 */
object PagingConfigs {
    val DEFAULT = FavoriteArticlePagingSource.pagingConfig
}
