/*
 * Carries a campaign's id, description, sponsor and product names, cover and sponsor images with
 * their URLs, and a start and end DateTime. SerialName sets the snake_case JSON keys.
 */
package app.network.resource

import model.datetime.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable
data class CampaignResource(
    val id: Int,
    val description: String,
    val sponsor: String,
    val product: String,
    @SerialName(value = "cover_image")
    val coverImage: String,
    @SerialName(value = "cover_image_url")
    val coverImageUrl: String,
    @SerialName(value = "sponsor_image")
    val sponsorImage: String,
    @SerialName(value = "sponsor_image_url")
    val sponsorImageUrl: String,
    @SerialName(value = "start_datetime")
    val startDatetime: DateTime,
    @SerialName(value = "end_datetime")
    val endDatetime: DateTime,
) {
    companion object {
        /**
         * One slot per constructor parameter in declaration order, ten in all. Only the two
         * DateTime fields at slots 8 and 9 get a lazily built serializer. PUBLICATION mode lets
         * racing first calls each build one, but only one value is kept.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<DateTime>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<DateTime>() },
        )
    }
}
