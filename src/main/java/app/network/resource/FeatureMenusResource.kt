/*
 * Holds a list of feature menus. Its companion keeps a lazily built table whose slot 0 is the list
 * serializer over FeatureMenuResourceSerializer.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureMenusResource(
    @SerialName("features") val features: List<FeatureMenuResource>
) {
    companion object {
        /**
         * PUBLICATION mode lets concurrent first reads each run the initializer, but only the
         * first result is stored and returned.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(FeatureMenuResourceSerializer) },
        )
    }
}
