package api.article

import app.network.resource.ArticleResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleTopContentSerializer::class)
class ArticleTopContent(
    @SerialName(value = "article")
    val article: ArticleResource,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, article: ArticleResource?) : this(
        run {
            // Must run inside the argument expression: the delegated this(...) is evaluated before
            // any constructor body, and `!!` would fail first on a missing field.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ArticleTopContentSerializer.descriptor)
            }
            // Non-null once bit 0 is set, because the serializer only assigns it from a
            // non-nullable decode.
            article!!
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleTopContent) return false
        if (article != other.article) return false
        return true
    }

    override fun hashCode(): Int = article.hashCode()

    override fun toString(): String =
        "Content(article=$article)"
}
