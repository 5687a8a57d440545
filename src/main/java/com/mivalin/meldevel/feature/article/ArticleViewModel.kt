package com.mivalin.meldevel.feature.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.repository.FavoriteArticleRepository
import com.mivalin.meldevel.domain.model.article.Article
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The article screen's favorite state. The article comes from the "arg_key_article_id" argument; the state is
 * loaded once on creation and then follows what each add or remove call answers.
 */
class ArticleViewModel(
    val repository: FavoriteArticleRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val articleIdLazy = lazy { SavedStateArgumentProvider(savedStateHandle, 0).invoke() as Article.Id }

    val favoriteState = MutableStateFlow(false)

    val isFavorite: StateFlow<Boolean> = favoriteState.asStateFlow()

    init {
        loadArticleFavorite()
    }

    suspend fun addFavorite() {
        favoriteState.value = repository.addFavorite(articleIdLazy.value)
    }

    suspend fun removeFavorite() {
        favoriteState.value = repository.removeFavorite(articleIdLazy.value)
    }
}
