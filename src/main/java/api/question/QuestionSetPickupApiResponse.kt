/*
 * Carries the required question_sets list, which QuestionSetPickupApiResponseSerializer converts.
 */
package api.question

import app.network.resource.QuestionSetResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = QuestionSetPickupApiResponseSerializer::class)
public data class QuestionSetPickupApiResponse(
  @SerialName(value = "question_sets")
  public val questionSets: List<QuestionSetResource>,
) {
  public companion object {
    /**
     * QuestionSetPickupApiResponseSerializer reads index 0 in childSerializers, deserialize and
     * serialize; the list serializer over QuestionSetResource is built on first use.
     */
    val lazySerializers: Array<Lazy<KSerializer<List<QuestionSetResource>>>> =
      arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QuestionSetResource.serializer()) })
  }
}
