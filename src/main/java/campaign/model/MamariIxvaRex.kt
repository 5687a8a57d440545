package campaign.model

import com.mivalin.meldevel.domain.model.campaign.MamariCampaign.Id
import com.mivalin.meldevel.domain.model.time.DateTime

/**
 * Default equals and hashCode cover all five fields; a null image prints as image=null.
 */
data class MamariIxvaRex(
    val commentId: Int,
    val campaignId: Id,
    val content: String,
    val image: IxvaRexAttachmentImage?,
    val created: DateTime,
) {
    // The comment id and content are rendered in their wrapped form.
    override fun toString(): String =
        "MamariIxvaRex(id=Id(value=$commentId), campaignId=$campaignId, content=Content(value=$content), image=$image, created=$created)"
}
