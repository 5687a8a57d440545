/*
 * Returns the add-question activity's ViewModelStore on each call, so ViewModels obtained through
 * it share that activity's scope.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class ComponentViewModelStoreProvider(
    private val activity: QuestionAddActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
