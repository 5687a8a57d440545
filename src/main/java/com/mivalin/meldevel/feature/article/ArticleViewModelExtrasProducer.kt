/*
 * Supplies the CreationExtras for the article view model: the local producer is null, so the
 * `?.invoke()` yields null and the activity's default creation extras are returned.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.viewmodel.CreationExtras

class ArticleViewModelExtrasProducer(
    private val activity: ArticleActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
