/*
 * Acts as a function object that a view-model lookup can call lazily to obtain CreationExtras from
 * the fragment's host activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * activityViewModels() 用の CreationExtras を返す。
 * extrasProducer が無い場合は Activity のデフォルトの CreationExtras を使う。
 */

internal class DefaultCreationExtrasProvider(
    val thisActivityViewModelsFragment: QuestionChildFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * requireActivity throws if the fragment is not attached, so call this only after attachment.
     */
    override operator fun invoke() : CreationExtras {
        return extrasProducer?.invoke()
            ?: thisActivityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
    }
}
