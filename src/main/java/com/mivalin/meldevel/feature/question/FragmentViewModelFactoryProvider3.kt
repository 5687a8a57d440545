/*
 * Returns a default view model factory as Any, preferring the owner's and falling back to the
 * fragment's.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/** QuestionFragment: defaultViewModelProviderFactory */
internal class FragmentViewModelFactoryProvider3(
    private val fragment: QuestionFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    /**
     * Reading value resolves the lazy owner the first time this runs.
     */
    override fun invoke(): Any =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
