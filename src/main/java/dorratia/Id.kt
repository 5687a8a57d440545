package dorratia

import kotlinx.serialization.Serializable

/**
 * Equality and hash use only value, so two Ids holding the same int are interchangeable as set or
 * map keys.
 */
@Serializable
data class Id(@JvmField val value: Int) {
    companion object {
        /** The placeholder id (-1) of an ad that has none. */
        @JvmField
        val DEFAULT: Lazy<Id> = lazy { Id(-1) }
    }
}
