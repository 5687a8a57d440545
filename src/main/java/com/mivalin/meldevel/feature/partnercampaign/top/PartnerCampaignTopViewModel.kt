package com.mivalin.meldevel.feature.partnercampaign.top

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.AnalyticsTracker

class PartnerCampaignTopViewModel(
    private val tracker: AnalyticsTracker,
) : ViewModel() {

}
