package api.sakura

import hp.d1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = SakuraRecommendedFeedResponseSerializer::class)
public class SakuraRecommendedFeedResponse {
    /**
     * PUBLICATION mode may run the initializer more than once under contention, but only the first
     * result is kept.
     */
    public companion object {
        // Element serializers by index, created on first use; the count element needs none
        internal val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(SakuraRecommendedFeedContentResourceSerializer) }, 
            null
        )
    }

    /**
     * Used by the serializer. seen must contain both bits (mask 3).
     */
    internal constructor(seen: Int, contents: List<SakuraRecommendedFeedContentResource>?, count: Int)  {
        // Every element is required; report the ones that were not decoded
        if (3 != (seen and 3)) {
            d1.k(SakuraRecommendedFeedResponseSerializer.descriptor, seen, 3)
            throw NullPointerException()
        }

        // contents is non-null here, because bit 1 is set only after a list was decoded.
        this.contents = contents!!
        this.count = count
    }

    public val contents: List<SakuraRecommendedFeedContentResource>
    public val count: Int
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SakuraRecommendedFeedResponse)
            return false

        val otherResponse = other as SakuraRecommendedFeedResponse
        if (this.contents != otherResponse.contents)
            return false

        if (this.count != otherResponse.count)
            return false

        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // A list's hash is built from its entries' hashes, so equal entries give equal hashes.
        result = (result * 31) + contents.hashCode()
        result = (result * 31) + Integer.valueOf(count).hashCode()
        return result
    }

    public override fun toString(): String {
        return "SakuraRecommendedFeedResponse(contents=" + contents + ", count=" + count + ")"
    }
}
