package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class ConciergeUserResource(
    val id: Int,
    val name: String,
    val occupation: String,
    val imageUrl: String,
    val prefectures: List<String>,
    val externalIdentifier: String,
) {
    /**
     * Left empty so extension functions can be declared on the companion and called on the type
     * name.
     */
    companion object
}
