package app.network.resource

import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable
data class IxvaRexResource(
    val id: Int,
    val campaignId: Int,
    val content: String,
    val image: String?,
    val imageUrl: String?,
    val created: DateTime,
) {
    /**
     * Left empty so extension functions can be declared on the companion and called on the type
     * name.
     */
    companion object
}
