/*
 * Holds suggestions as a nullable list of string lists defaulting to empty; @Required makes the
 * key mandatory in input despite that default, and the companion lazily builds the nested list
 * serializer.
 */
package app.network.resource

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable(with = SuggestQueryByChildAgeResourceSerializer::class)
public data class SuggestQueryByChildAgeResource(
    @Required
    val suggestList: List<List<String>>? = emptyList(),
) {
    public companion object {
        val fieldSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ListSerializer(String.serializer())) },
        )
    }
}
