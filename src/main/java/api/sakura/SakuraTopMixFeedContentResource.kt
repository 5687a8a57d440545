/*
 * Represents one entry of the top mix feed: a logic string and the question payload, both
 * required, with no type element. Its serializer builds it through the internal constructor, which
 * throws unless both elements were decoded. Equality and hashing use both values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package api.sakura

import api.question.QuestionContentApiResponse
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = SakuraTopMixFeedContentResourceSerializer::class)
public class SakuraTopMixFeedContentResource {
    public companion object {}

    /**
     * Bit 1 is logic and bit 2 is data. For example, seen = 1 gives 1 and 3 = 1, not 3, so the
     * payload is reported missing.
     */
    internal constructor(seen: Int, logic: String?, questionData: QuestionContentApiResponse?)  {
        // Every element is required; report the ones that were not decoded
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, SakuraTopMixFeedContentResourceSerializer.descriptor)
            throw NullPointerException()
        }

        this.logic = logic!!
        this.questionData = questionData!!
    }

    public val logic: String
    public val questionData: QuestionContentApiResponse
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SakuraTopMixFeedContentResource)
            return false

        val otherResource = other as SakuraTopMixFeedContentResource
        if (this.logic != otherResource.logic)
            return false

        if (this.questionData != otherResource.questionData)
            return false

        return true
    }

    /**
     * Combines logic and the payload's hash with multiplier 31, in element order.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = (result * 31) + logic.hashCode()
        result = (result * 31) + questionData.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SakuraTopMixFeedContentResource(logic=" + logic + ", questionData=" + questionData + ")"
    }
}
