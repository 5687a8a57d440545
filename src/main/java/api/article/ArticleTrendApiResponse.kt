package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import answer.api.AnswerListSerializerLazy

@Serializable(with = ArticleTrendApiResponseSerializer::class)
class ArticleTrendApiResponse(
    @SerialName(value = "articles")
    val articles: List<*>?,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, articles: List<*>?, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(articles) {
        // A null list is a valid value, so only the presence bit is checked. The primary
        // constructor runs first, and no null assertion is needed.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, ArticleTrendApiResponseSerializer.descriptor)
        }
    }

    companion object {
        /**
         * Built on first use. PUBLICATION allows duplicate construction under a race, but one
         * value is kept.
         */
        val lazySerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, AnswerListSerializerLazy(25))
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleTrendApiResponse) return false
        if (articles != other.articles) return false
        return true
    }

    /**
     * Called on a nullable list, which yields 0 when articles is null.
     */
    override fun hashCode(): Int = articles.hashCode()

    override fun toString(): String =
        "ArticleTrendApiResponse(articles=$articles)"
}
