/*
 * Wraps a campaign's description text; toString prints it as Description(value=...).
 */
package campaign.model

data class CampaignDescription(val value: String) {
    override fun toString(): String = "Description(value=$value)"
}
