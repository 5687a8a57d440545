/*
 * Holds an AnalyticsTracker and defines no behavior of its own.
 */
package com.mivalin.meldevel.feature.partnercampaign.top

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.AnalyticsTracker

class PartnerCampaignTopViewModel(
    val tracker: AnalyticsTracker,
) : ViewModel() {

}
