/*
 * Models a decoded product list response: the product resources plus a total count read from the
 * total_count key.
 */
package app.api.product

import app.network.resource.ProductResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.product.ProductListApiResponse")
data class ProductListApiResponse(
    val products: List<ProductResource>,
    @SerialName(
        value = "total_count"
    )
    val totalCount: Int,
)
