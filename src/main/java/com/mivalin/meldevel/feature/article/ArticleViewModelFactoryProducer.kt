/*
 * Supplies the factory for the article view model by handing back the activity's default
 * ViewModelProvider factory.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.ViewModelProvider

class ArticleViewModelFactoryProducer(
    private val activity: ArticleActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
