/*
 * Supplies ViewModel creation extras for the add-question activity, using the producer when it is
 * set and otherwise falling back to the activity's default extras.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras

class ComponentDefaultCreationExtrasProvider(
    private val activity: QuestionAddActivity
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
