/*
 * Hands the activity's default ViewModelProvider.Factory to lazy ViewModel creation, read each
 * time the producer is invoked.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(

    private val activity: ConciergeQuestionListWebViewActivity

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
