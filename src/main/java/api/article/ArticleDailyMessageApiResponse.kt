package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import answer.api.AnswerListSerializerLazy

@Serializable(with = ArticleDailyMessageApiResponseSerializer::class)
class ArticleDailyMessageApiResponse(
    @SerialName(value = "articles")
    val articles: List<*>,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, articles: List<*>?) : this(
        run {
            // Runs before delegation, since constructor arguments are evaluated first. This lets a
            // missing "articles" key raise a missing-field error ahead of the `!!`.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ArticleDailyMessageApiResponseSerializer.descriptor)
            }
            articles!!
        }
    )

    companion object {
        // Deferred until first use. Concurrent first reads may each build it, but one stored
        // instance serves every later call.
        val lazySerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, AnswerListSerializerLazy(20))
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleDailyMessageApiResponse) return false
        if (articles != other.articles) return false
        return true
    }

    override fun hashCode(): Int = articles.hashCode()

    override fun toString(): String =
        "ArticleDailyMessageApiResponse(articles=$articles)"
}
