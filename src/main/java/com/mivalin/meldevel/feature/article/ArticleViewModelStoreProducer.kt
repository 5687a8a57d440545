/*
 * Hands back the activity's own ViewModelStore, so the view models it holds are scoped to that
 * activity.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.ViewModelStore

class ArticleViewModelStoreProducer(
    private val activity: ArticleActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
