/*
 * Pairs an attachment's URL with its name for an attached image.
 */
package campaign.model

data class IxvaRexAttachmentImage(val url: AttachmentUrl, val name: AttachmentName)
