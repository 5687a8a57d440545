/*
 * On each call returns the activity's default view model provider factory as Any, read through its
 * ComponentActivity view.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.ComponentActivity

/** FirstQuestionsActivity: defaultViewModelProviderFactory */
internal class FirstQuestionsViewModelFactoryProvider(
    activity: FirstQuestionsActivity,
) : () -> Any {
    private val activity: ComponentActivity = activity

    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
