/*
 * Wraps a sponsor name string; toString prints it as Name(value=...).
 */
package campaign.model

data class SponsorName(val value: String) {
    override fun toString(): String = "Name(value=$value)"
}
