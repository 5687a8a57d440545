package app.network.resource

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
public data class Announcement(
    val isExistsNewArrival: Boolean,
    val contents: List<AnnouncementContentResource>,
) {

    public companion object
}
