/*
 * Carries an announcement's id, title and published_date key, with the date kept as a plain,
 * unparsed string.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementContent(
    val id: Int,
    val title: String,
    @SerialName(value = "published_date")
    val publishedDate: String,
) {
    companion object
}
