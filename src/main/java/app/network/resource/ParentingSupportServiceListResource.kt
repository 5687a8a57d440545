/*
 * Wraps a list of parenting support services that defaults to empty; the companion supplies a
 * lazily built element list serializer and a shared empty instance.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ParentingSupportServiceListResource(
    @Required val services: List<ParentingSupportServiceResource> = listOf(),
) {
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ParentingSupportServiceResource.serializer()) },
        )

        /**
         * Built with the default empty list, so it equals any instance whose services list is
         * empty.
         */
        val EMPTY =
            ParentingSupportServiceListResource()
    }
}
