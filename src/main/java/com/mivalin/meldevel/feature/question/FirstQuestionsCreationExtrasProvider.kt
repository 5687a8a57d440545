/*
 * Returns the activity's default view model creation extras as Any, for use where a () -> Any
 * provider is expected.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** FirstQuestionsActivity: getDefaultViewModelCreationExtras */
internal class FirstQuestionsCreationExtrasProvider(
    activity: FirstQuestionsActivity,
) : () -> Any {
    private val activity: ComponentActivity = activity

    /**
     * Always null, so invoke always takes the activity's extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): Any =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
