/*
 * Groups a sponsor's name with its image for a campaign.
 */
package campaign.model

data class Sponsor(val name: SponsorName, val image: Image)
