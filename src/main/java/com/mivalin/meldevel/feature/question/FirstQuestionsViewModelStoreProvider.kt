/*
 * On each call returns the activity's view model store as Any, so the store is read only when
 * invoked.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.ComponentActivity

/** FirstQuestionsActivity: viewModelStore */
internal class FirstQuestionsViewModelStoreProvider(
    activity: FirstQuestionsActivity,
) : () -> Any {
    private val activity: ComponentActivity = activity

    override fun invoke(): Any = activity.viewModelStore
}
