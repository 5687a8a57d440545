/*
 * Holds a concierge's sample questions: an id, a title and a list of nullable strings. The
 * no-argument constructor builds the empty instance that is shared as EMPTY.
 */
package app.network.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable(with = SampleConciergeQuestionsResourceSerializer::class)
public data class SampleConciergeQuestionsResource(
    public val conciergeId: Int,
    public val title: String,
    public val questions: List<String?>,
) {
    // Empty instance: no concierge (id -1), no title and no questions
    public constructor() : this(-1, "", emptyList())

    public companion object {
        // Slot 2 holds the serializer for the questions list, created on first use, while slots 0
        // and 1 are null for the Int and String properties. With PUBLICATION mode, concurrent
        // first calls may each build a serializer, but only one value is kept.
        public val lazySerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(
                null,
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer().nullable) }
            )

        public val EMPTY: SampleConciergeQuestionsResource = SampleConciergeQuestionsResource()
    }
}
