/*
 * Maps responses from two API clients into domain objects. getCampaign fetches one campaign by id
 * and wraps each raw field in its own model value type, converting the start and end records to
 * date-times. addComment posts a comment with an optional attachment name, then rebuilds the
 * returned comment as a MamariIxvaRex alongside the count that the response reports.
 */
package com.mivalin.meldevel.infra.repository

import app.util2.AppUtils.toDateTimeFromRecord
import campaign.model.AttachmentName
import campaign.model.AttachmentUrl
import campaign.model.IxvaRexAttachmentImage
import campaign.model.CampaignDescription
import campaign.model.CoverImage
import campaign.model.CoverImageUrl
import campaign.model.Image
import campaign.model.ImageUrl
import campaign.model.MamariCampaign
import com.mivalin.meldevel.domain.model.campaign.MamariCampaign.Id
import campaign.model.MamariIxvaRex
import campaign.model.ProductName
import campaign.model.Sponsor
import campaign.model.SponsorName
import com.mivalin.meldevel.infra.network.api.campaign.CampaignApi
import ixvarex.IxvaRexAddApiRequest
import com.mivalin.meldevel.infra.network.api.ixvarex.IxvaRexApi

class CampaignRepository(
    private val campaignApi: CampaignApi,
    private val ixvaRexApi: IxvaRexApi,
) {
    suspend fun getCampaign(id: Id): MamariCampaign {
        // The request sends the raw id value, and the returned Id is rebuilt from the response's
        // campaign id rather than reusing the argument.
        val response = campaignApi.show(id.value)

        val campaign = response.campaign

        return MamariCampaign(
            id = Id(campaign.id),
            productName = ProductName(campaign.product),
            description = CampaignDescription(campaign.description),
            sponsor = Sponsor(
                name = SponsorName(campaign.sponsor),
                image = Image(url = ImageUrl(campaign.sponsorImageUrl))
            ),
            coverImage = CoverImage(url = CoverImageUrl(campaign.coverImageUrl)),
            startDatetime = toDateTimeFromRecord(campaign.startDatetime),
            endDatetime = toDateTimeFromRecord(campaign.endDatetime),
        )
    }

    suspend fun addComment(
        comment: String,
        campaignId: Id,
        uploadedImage: AttachmentName?,
    ): Pair<Any, Int> {

        // A null uploadedImage sends a null image field, because the safe call skips reading
        // value.
        val response = ixvaRexApi.add(
            IxvaRexAddApiRequest(
                comment = comment, campaignId = campaignId.value, image = uploadedImage?.value
            )
        )

        val result = response.ixvaRex.let {
            // The attachment is built only when both image and imageUrl are non-null; for example,
            // a name with a null URL leaves the comment with no image.
            val attachmentImage =
                if (it.image != null && it.imageUrl != null) IxvaRexAttachmentImage(
                    AttachmentUrl(it.imageUrl), AttachmentName(it.image)
                ) else null
            MamariIxvaRex(
                commentId = it.id,
                campaignId = Id(it.campaignId),
                content = it.content,
                image = attachmentImage,
                created = toDateTimeFromRecord(it.created),
            )
        }

        // The first value is the MamariIxvaRex. The second is the commented count from the response.
        return Pair(result, response.commentedCount)
    }
}
