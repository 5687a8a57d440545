/*
 * Pairs an integer type code with a ProductPostData payload, bound to the keys type and data.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProductPostResource(
    @SerialName("type")
    val type: Int,

    @SerialName("data")
    val data: ProductPostData,
)
