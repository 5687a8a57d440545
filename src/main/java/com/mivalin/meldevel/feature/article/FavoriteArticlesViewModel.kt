/*
 * Exposes favorite articles as a paged flow cached in viewModelScope, so collectors share the
 * loaded pages for as long as the view model lives.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.FavoriteArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.FavoriteArticlePagingSource
import com.mivalin.meldevel.infra.repository.paging.PagingConfigs
import app.repository.FavoriteArticleRepository

class FavoriteArticlesViewModel(favoriteArticleRepository: FavoriteArticleRepository) : ViewModel() {

    /**
     * Each refresh asks the factory for a new paging source over the repository's api, and the
     * cast means only a FavoriteArticleRepositoryImpl can be passed in.
     */
    val favoriteArticles = Pager(
        config = PagingConfigs.DEFAULT,
        pagingSourceFactory = { FavoriteArticlePagingSource((favoriteArticleRepository as FavoriteArticleRepositoryImpl).api) }
    ).flow.cachedIn(viewModelScope)
}
