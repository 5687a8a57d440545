/*
 * Wraps an attachment URL string; toString prints it as Url(value=...).
 */
package campaign.model

data class AttachmentUrl(val value: String) {
    override fun toString(): String = "Url(value=$value)"
}
