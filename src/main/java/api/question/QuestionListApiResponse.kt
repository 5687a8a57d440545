/*
 * Decodes the questions array, which is empty when the key is absent.
 */
package api.question

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class QuestionListApiResponse(
    val questions: List<Question> = listOf(),
) {
    companion object {
        /**
         * PUBLICATION lets racing threads each build the list serializer, but all of them get the
         * first stored one.
         */
        val lazySerializers: Array<Lazy<KSerializer<List<Question>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Question.serializer()) },
        )
    }
}
