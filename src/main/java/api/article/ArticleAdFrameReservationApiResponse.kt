package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import answer.api.AnswerListSerializerLazy

@Serializable(with = ArticleAdFrameReservationApiResponseSerializer::class)
class ArticleAdFrameReservationApiResponse(
    @SerialName(value = "articles")
    val articles: List<*>,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, articles: List<*>?) : this(
        run {
            // The check sits inside the delegated argument so a missing field raises
            // throwMissingFieldException before the `!!` below could throw a NullPointerException.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ArticleAdFrameReservationApiResponseSerializer.descriptor)
            }
            articles!!
        }
    )

    companion object {
        // PUBLICATION lets concurrent first reads each build the serializer. Only one result is
        // stored and returned afterwards.
        val lazySerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, AnswerListSerializerLazy(19))
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleAdFrameReservationApiResponse) return false
        if (articles != other.articles) return false
        return true
    }

    override fun hashCode(): Int = articles.hashCode()

    override fun toString(): String =
        "ArticleAdFrameReservationApiResponse(articles=$articles)"
}
