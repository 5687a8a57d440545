/*
 * Pairs an integer ad frame id with an article resource that may be null; both keys are required
 * in the serialized form. ArticleAdFrameResponseSerializer builds it through the seen1
 * constructor, which delegates to the primary constructor and then checks that both field bits
 * were set.
 */
package api.article

import app.network.resource.ArticleResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleAdFrameResponseSerializer::class)
class ArticleAdFrameResponse(
    @SerialName(value = "ad_frame_id")
    val adFrameId: Int,
    @SerialName(value = "article")
    val article: ArticleResource?,
) {
    // Used by the serializer; each bit of seen1 marks a decoded field.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, adFrameId: Int, article: ArticleResource?) : this(adFrameId, article) {
        // Mask 3 needs bit 0 (ad_frame_id) and bit 1 (article). A payload with only ad_frame_id
        // gives 1 and 3 = 1, so it throws even though article itself may be null.
        if (3 != (seen1 and 3)) {
            throwMissingFieldException(seen1, 3, ArticleAdFrameResponseSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleAdFrameResponse) return false
        if (adFrameId != other.adFrameId) return false
        if (article != other.article) return false
        return true
    }

    override fun hashCode(): Int {
        var result = adFrameId.hashCode()
        // Uses the usual 31-multiplier combination, and a null article contributes 0.
        result = 31 * result + (article?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ArticleAdFrameResponse(adFrameId=$adFrameId, article=$article)"
}
