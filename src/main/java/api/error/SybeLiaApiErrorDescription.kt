/*
 * Holds a single error with a required code and message, equal to another when both match.
 * Instances come from the internal constructor, which SybeLiaApiErrorDescriptionSerializer calls
 * with a two-bit mask of the elements it decoded.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package api.error

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = SybeLiaApiErrorDescriptionSerializer::class)
public class SybeLiaApiErrorDescription {
    public companion object {}

    /**
     * Bit 1 is code and bit 2 is message. For example, seen = 2 gives 2 and 3 = 2, not 3, so code
     * is reported missing.
     */
    internal constructor(seen: Int, code: Int, message: String?)  {
        // Every element is required; report the ones that were not decoded
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, SybeLiaApiErrorDescriptionSerializer.descriptor)
            throw NullPointerException()
        }

        this.code = code
        this.message = message!!
    }

    public val code: Int
    public val message: String
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SybeLiaApiErrorDescription)
            return false

        val otherDescription = other as SybeLiaApiErrorDescription
        if (this.code != otherDescription.code)
            return false

        if (this.message != otherDescription.message)
            return false

        return true
    }

    /**
     * For example, code 2 and message "a" give 2 * 31 + 97 = 159.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = (result * 31) + Integer.valueOf(code).hashCode()
        result = (result * 31) + message.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SybeLiaApiErrorDescription(code=" + code + ", message=" + message + ")"
    }
}
