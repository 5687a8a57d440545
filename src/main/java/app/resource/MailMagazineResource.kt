package app.resource

import kotlinx.serialization.Serializable

/** Whether the user subscribed to the mail magazine. */
@Serializable(with = MailMagazineResourceSerializer::class)
data class MailMagazineResource(
    val didSubscribeMailMagazine: Boolean = false,
)
