package app.network.resource

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ParentingSupportServiceListResource(
    @Required val services: List<ExternalLink> = listOf(),
) {
    companion object {
        /**
         * An instance with an empty services list. Decoding never yields it from a missing key,
         * because that key is required.
         */
        val EMPTY =
            ParentingSupportServiceListResource()
    }
}
