/*
 * Describes one campaign by its Id, product, description, sponsor, cover image and start and end
 * times, and offers a shared default instance.
 */
package campaign.model

import com.mivalin.meldevel.domain.model.campaign.MamariCampaign.Id
import com.mivalin.meldevel.domain.model.time.DateTime

data class MamariCampaign(
    val id: Id,
    val productName: ProductName,
    val description: CampaignDescription,
    val sponsor: Sponsor,
    val coverImage: CoverImage,
    val startDatetime: DateTime,
    val endDatetime: DateTime,
) {

    companion object {
        /**
         * Built once, on the first read of value, from Id(0), empty strings and DateTime.default;
         * every later read returns that same instance.
         */
        val lazyDefault: Lazy<MamariCampaign> = lazy {
            MamariCampaign(
                id = Id(0),
                productName = ProductName(""),
                description = CampaignDescription(""),
                sponsor = Sponsor(name = SponsorName(""), image = Image(url = ImageUrl(""))),
                coverImage = CoverImage(url = CoverImageUrl("")),
                startDatetime = DateTime.default,
                endDatetime = DateTime.default,
            )
        }
    }
}
