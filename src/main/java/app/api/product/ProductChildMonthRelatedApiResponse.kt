package app.api.product

import app.network.resource.ProductResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name does not follow this class's package.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.product.ProductChildMonthRelatedApiResponse")
data class ProductChildMonthRelatedApiResponse(
    val contents: List<Content>,
) {
    /**
     * Each post is decoded with ProductChildMonthRelatedPostResourceSerializer instead of
     * PostHeader's own serializer.
     */
    @Serializable
    @SerialName("com.mivalin.meldevel.infra.network.api.product.ProductChildMonthRelatedApiResponse.Content")
    data class Content(
        val product: ProductResource,
        val posts: List<@Serializable(ProductChildMonthRelatedPostResourceSerializer::class) PostHeader>,
    )
}
