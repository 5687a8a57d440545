/*
 * Wraps the ordered list of home tab contents, with each element decoded by
 * HomeTabContentsOrderContentSerializer.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class HomeTabContentsOrderResource(
    @Required
    @SerialName("contents")
    val contents: List<Content> = emptyList(),
) {
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(HomeTabContentsOrderContentSerializer) },
        )
    }
}
