/*
 * Holds an optional list of integer topics whose wire form is handled by InterestsSerializer,
 * which reads the lazily built list serializer stored here at index 0.
 */
package app.user.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = InterestsSerializer::class)
data class Interests(val topics: List<Int>? = null) {
    companion object {
        // Element serializers, created on first use
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<List<Int>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) },
        )
    }
}
