/*
 * Holds the search results under contents, with each entry handled by ContentSerializer.
 */
package api.question

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
public data class QuestionSearchApiResponse(
  @SerialName(value = "contents")
  public val contents: List<QuestionSearchContent>,
) {
  public companion object {
    /**
     * Built on first .value access; PUBLICATION mode may run the initializer on several racing
     * threads, but all of them then use one published instance.
     */
    val lazySerializers: Array<Lazy<KSerializer<List<QuestionSearchContent>>>> =
      arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentSerializer) })
  }
}
