/*
 * Supplies QuestionDetailActivity's own ViewModelStore, so view models obtained through it live as
 * long as that activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: QuestionDetailActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
