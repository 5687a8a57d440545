/*
 * Holds an optional list of topics, null when absent.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Interests(
    val topics: List<TopicResource>? = null,
) {
    companion object {
        /**
         * PUBLICATION mode lets threads race on the first build, but every thread then sees the
         * one stored serializer.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TopicResource.serializer()) },
        )
    }
}
