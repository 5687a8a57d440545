package api.error

import hp.d1
import kotlinx.serialization.Serializable

/**
 * Binds the class to the hand-written serializer above.
 */
@Serializable(with = ApiErrorDescriptionSerializer::class)
public class ApiErrorDescription {
    public companion object {}

    /**
     * Used by the serializer. seen holds one bit per decoded element, and absent elements arrive
     * as null or 0.
     */
    internal constructor(seen: Int, resource: String?, field: String?, code: Int, message: String?)  {
        // Every element is required; report the ones that were not decoded
        if (15 != (seen and 15)) {
            // Reports the missing elements against the descriptor. The throw below runs only if
            // this call returns.
            d1.k(ApiErrorDescriptionSerializer.descriptor, seen, 15)
            throw NullPointerException()
        }

        this.resource = resource
        this.field = field
        this.code = code
        // message cannot be null here, because bit 8 is set only after decodeStringElement has
        // returned a String.
        this.message = message!!
    }

    /**
     * For building instances in code. Note that code comes first here, unlike in the element
     * order.
     */
    public constructor(code: Int, resource: String?, field: String?, message: String) {
        this.resource = resource
        this.field = field
        this.code = code
        this.message = message
    }

    public val resource: String?
    public val field: String?
    public val code: Int
    public val message: String
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ApiErrorDescription)
            return false

        val otherDescription = other as ApiErrorDescription
        if (this.resource != otherDescription.resource)
            return false

        if (this.field != otherDescription.field)
            return false

        if (this.code != otherDescription.code)
            return false

        if (this.message != otherDescription.message)
            return false

        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31. A null resource or field adds
     * 0, consistent with equals.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = (result * 31) + (resource?.hashCode() ?: 0)
        result = (result * 31) + (field?.hashCode() ?: 0)
        result = (result * 31) + Integer.valueOf(code).hashCode()
        result = (result * 31) + message.hashCode()
        return result
    }

    public override fun toString(): String {
        return StringBuilder("ApiErrorDescription(resource=").append(resource).append(", field=").append(field).append(", code=").append(code)
            .append(", message=").append(message).append(")").toString()
    }
}
