/*
 * Toggles the favorite: it removes the favorite when isFavorite holds true and adds it otherwise.
 */
package com.mivalin.meldevel.feature.article

suspend fun ArticleActivity.initFavoriteState() {
    with(ArticleActivity) {
        if (viewModel.isFavorite.value as Boolean) removeFavorite()
        else addFavorite()
    }
}
