/*
 * Supplies ViewModel CreationExtras for a () -> CreationExtras parameter, falling back to the
 * activity's defaultViewModelCreationExtras.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProducer(
    private val activity: QuestionDetailActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
