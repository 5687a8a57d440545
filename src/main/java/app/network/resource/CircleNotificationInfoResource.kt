/*
 * Holds a notification text and its links; both are required on input despite empty defaults, and
 * the companion array supplies, by element position, a lazily built list serializer for links
 * only.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CircleNotificationInfoResource(
    @Required val text: String = "",
    @Required val links: List<Link> = listOf()
) {
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CircleNotificationLinkSerializer) },
        )
    }
}
