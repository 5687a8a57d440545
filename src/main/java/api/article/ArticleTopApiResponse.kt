package api.article

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import answer.api.AnswerListSerializerLazy

@Serializable(with = ArticleTopApiResponseSerializer::class)
class ArticleTopApiResponse(
    @SerialName(value = "contents")
    val contents: List<ArticleTopContent>,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, contents: List<ArticleTopContent>?) : this(
        run {
            // Checked in the argument expression, before delegation, so a missing "contents" key
            // throws a missing-field error instead of a NullPointerException from `!!`.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ArticleTopApiResponseSerializer.descriptor)
            }
            contents!!
        }
    )

    companion object {
        // Created lazily on first access. Under PUBLICATION, racing threads may each build one,
        // but all later reads share the stored value.
        val lazySerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, AnswerListSerializerLazy(24))
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleTopApiResponse) return false
        if (contents != other.contents) return false
        return true
    }

    override fun hashCode(): Int = contents.hashCode()

    override fun toString(): String =
        "ArticleTopApiResponse(contents=$contents)"
}
