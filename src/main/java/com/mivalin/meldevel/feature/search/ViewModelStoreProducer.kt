/*
 * Gives SearchResultActivity's own view model store to view model lookups that need one.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: SearchResultActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
