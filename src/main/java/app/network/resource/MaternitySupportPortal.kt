/*
 * Serializable wrapper around a single Announcement, encoded by the default serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class MaternitySupportPortal(
    val announcement: Announcement
)
