/*
 * Wraps the list of sample concierge question groups, whose key must be present in input.
 */
package app.network.resource

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class SampleConciergeQuestionsListResource(
    @Required val concierges: List<SampleConciergeQuestionsResource> = listOf(),
)
