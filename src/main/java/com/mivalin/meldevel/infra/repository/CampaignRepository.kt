package com.mivalin.meldevel.infra.repository

import datetime.toDateTimeFromRecord
import com.mivalin.meldevel.app.util2.unknown
import campaign.model.AttachmentName
import campaign.model.AttachmentUrl
import campaign.model.IxvaRexAttachmentImage
import campaign.model.CampaignDescription
import campaign.model.CoverImage
import campaign.model.CoverImageUrl
import com.mivalin.meldevel.domain.model.campaign.EmptyMamariIxvaRex
import campaign.model.Image
import campaign.model.ImageUrl
import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import campaign.model.MamariIxvaRex
import campaign.model.ProductName
import campaign.model.Sponsor
import campaign.model.SponsorName
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.network.api.campaign.CampaignApi
import ixvarex.IxvaRexAddApiRequest
import com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi

class CampaignRepository(
    private val campaignApi: CampaignApi,
    private val ixvaRexApi: IxvaRexApi,
) {
    suspend fun getCampaign(id: MamariCampaign.Id): MamariCampaign {
        val response = campaignApi.show(id.value)

        // A response without a campaign yields MamariCampaign.Default instead of failing, so
        // callers always get a campaign.
        val campaign = response.campaign ?: return MamariCampaign.Default

        // A missing start or end time becomes DateTime.unknown() rather than null.
        return MamariCampaign(
            id = MamariCampaign.Id(campaign.id),
            product = ProductName(campaign.product),
            description = CampaignDescription(campaign.description),
            sponsor = Sponsor(
                sponsorName = SponsorName(campaign.sponsor),
                sponsorImage = Image(url = ImageUrl(campaign.sponsorImageUrl))
            ),
            coverImage = CoverImage(url = CoverImageUrl(campaign.coverImageUrl)),
            startDatetime = campaign.startDatetime?.toDateTimeFromRecord()
                ?: DateTime.unknown(),
            endDatetime = campaign.endDatetime?.toDateTimeFromRecord() ?: DateTime.unknown(),
        )
    }

    /**
     * A null uploadedImage sends the request with no image name.
     */
    suspend fun addComment(
        comment: String,
        campaignId: MamariCampaign.Id,
        uploadedImage: AttachmentName?,
    ): Pair<Any, Int> {

        val response = ixvaRexApi.add(
            IxvaRexAddApiRequest(
                comment = comment, campaignId = campaignId.value, image = uploadedImage?.value
            )
        )

        // A missing comment maps to EmptyMamariIxvaRex. The commented count is still
        // returned alongside it.
        val result = response.ixvaRex?.let {
            // The attachment is built only when both the image name and its URL are present.
            // Either one alone gives no attachment.
            val attachmentImage =
                if (it.image != null && it.imageUrl != null) IxvaRexAttachmentImage(
                    AttachmentUrl(it.imageUrl), AttachmentName(it.image)
                ) else null
            MamariIxvaRex(
                id = it.id,
                campaignId = MamariCampaign.Id(it.campaignId),
                content = it.content,
                attachmentImage = attachmentImage,
                datetime = it.created?.toDateTimeFromRecord() ?: DateTime.unknown(),
            )
        } ?: EmptyMamariIxvaRex

        // The first value is a MamariIxvaRex or EmptyMamariIxvaRex. The second is
        // the commented count from the response.
        return Pair(result, response.commentedCount)
    }
}
