/*
 * Suspending lambda that reloads all of the feed's data through the view model each time it is
 * invoked.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel

internal class ChildcareStageVeltaZoLoadLambda(private val viewModel: ChildcareFeedViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadAllData()
    }
}
