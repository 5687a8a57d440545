/*
 * Holds one product with its maker, category, external links and award history, and is serialized
 * by the plugin with the snake_case keys named in SerialName.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductResource(
    val id: Int,
    @SerialName("name")
    val name: String,
    @SerialName("maker_id")
    val manufacturerId: Int,
    @SerialName("maker_name")
    val manufacturerName: String,
    @SerialName("img_url")
    val imageUrl: String,
    @SerialName("category_id")
    val categoryId: Int,
    @SerialName("category_name")
    val categoryName: String,
    @SerialName("external_links")
    val externalLinks: List<ExternalLink>,
    @SerialName("award_histories")
    val awardHistories: List<AwardHistory>,
) {
    companion object {
        /**
         * Holds nine lazily built serializers, one per property in declaration order. The last two
         * wrap ProductExternalLinkSerializer and AwardHistorySerializer in list serializers for
         * externalLinks and awardHistories. PUBLICATION mode may build a serializer more than once
         * under concurrent first access, but only one value is kept.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ProductExternalLinkSerializer) },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AwardHistorySerializer) },
        )
    }
}
