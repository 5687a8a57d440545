/*
 * Returns the view-model store of the search fragment's host activity, so view models obtained
 * through it live with that activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val fragment: QuestionSearchFragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
