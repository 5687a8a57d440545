/*
 * Wraps an attachment's name string; toString prints it as Name(value=...).
 */
package campaign.model

data class AttachmentName(val value: String) {
    override fun toString(): String = "Name(value=$value)"
}
