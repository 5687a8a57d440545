package api.sakura

import api.question.QuestionContentApiResponse
import hp.d1
import kotlinx.serialization.Serializable

@Serializable(with = SakuraRecommendedFeedContentResourceSerializer::class)
public class SakuraRecommendedFeedContentResource {
    public companion object {}

    /**
     * Used by the serializer. seen must contain 7, meaning all three elements were read.
     */
    internal constructor(seen: Int, type: String?, logic: String?, questionData: QuestionContentApiResponse?)  {
        // Every element is required; report the ones that were not decoded
        if (7 != (seen and 7)) {
            d1.k(SakuraRecommendedFeedContentResourceSerializer.descriptor, seen, 7)
            throw NullPointerException()
        }

        // These assertions hold once the mask check passes, because every element was then decoded
        // as a non-null value.
        this.type = type!!
        this.logic = logic!!
        this.questionData = questionData!!
    }

    public val type: String
    public val logic: String
    public val questionData: QuestionContentApiResponse
    /**
     * Compares all three fields. questionData is compared through its own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SakuraRecommendedFeedContentResource)
            return false

        val otherResource = other as SakuraRecommendedFeedContentResource
        if (this.type != otherResource.type)
            return false

        if (this.logic != otherResource.logic)
            return false

        if (this.questionData != otherResource.questionData)
            return false

        return true
    }

    /**
     * Uses the same three fields as equals, in declaration order, with multiplier 31.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = (result * 31) + type.hashCode()
        result = (result * 31) + logic.hashCode()
        result = (result * 31) + questionData.hashCode()
        return result
    }

    public override fun toString(): String {
        return StringBuilder("SakuraRecommendedFeedContentResource(type=").append(type).append(", logic=").append(logic)
            .append(", questionData=").append(questionData).append(")").toString()
    }
}
