/*
 * Holds a question set's type, nullable conditions, and contents kept as untyped JSON elements.
 */
package app.network.resource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

@Serializable
@StabilityInferred(parameters = 0)
data class QuestionSetResource(
  val type: String,
  val conditions: Conditions?,
  val contents: List<JsonElement>
) {
  companion object {
    /**
     * Slots follow property order, and only contents (index 2) has a serializer; PUBLICATION mode
     * lets concurrent first uses build it more than once but keeps one result.
     */
    val serializers = arrayOf<Lazy<KSerializer<*>>?>(
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JsonElement.serializer()) },
    )
  }
}
