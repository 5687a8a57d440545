/*
 * Loads whether the current article is a favorite into favoriteState.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ArticleViewModel.loadArticleFavorite() = viewModelScope.launch {
    // On failure favoriteState keeps its previous value.
    runCatching {
        repository.isFavorite(articleIdLazy.value)
    }.onSuccess { isFavorite ->
        favoriteState.update { isFavorite }
    }
}
