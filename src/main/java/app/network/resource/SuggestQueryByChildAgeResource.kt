package app.network.resource

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class SuggestQueryByChildAgeResource(
    @Required
    val suggestList: List<SuggestQueryResource>? = emptyList(),
) {
    public companion object
}
