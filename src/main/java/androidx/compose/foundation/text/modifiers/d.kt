package androidx.compose.foundation.text.modifiers

import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import com.mivalin.meldevel.feature.campaign.IxvaRexViewModel

/**
 * The app's zero-argument producer that R8 merged under this name; [b] selects what is read from
 * [a]. Kind 27: the campaign id of the IxvaRex view model, from the "campaign_id" argument its
 * saved state holds (the hosting CampaignFragment's arguments); a missing id gives EMPTY.
 */
class d(@JvmField val a: Any, @JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? = when (b) {
        27 -> (a as IxvaRexViewModel).savedStateHandle.get<Int>("campaign_id")?.let { MamariCampaign.Id(it) }
            ?: MamariCampaign.Id.EMPTY
        else -> null
    }
}
