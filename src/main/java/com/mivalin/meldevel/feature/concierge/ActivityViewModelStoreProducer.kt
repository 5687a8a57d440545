/*
 * Returns the activity's own ViewModelStore, so ViewModels built with it are scoped to that
 * activity.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(

    private val activity: ConciergeQuestionListWebViewActivity

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
