/*
 * Converts SearchQueryResource to and from a structure with one required string element, query,
 * using kotlinx.serialization internals made reachable by the file's Suppress. Decoding takes the
 * single element either directly or by index lookup and tracks its presence in a one-bit mask.
 * Encoding writes it at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [SearchQueryResource]. */
@OptIn(InternalSerializationApi::class)
object SearchQueryResourceSerializer : GeneratedSerializer<SearchQueryResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SearchQueryResource", this, 1).apply {
        addElement("query", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: Decoder): SearchQueryResource {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var query: String? = null
        // Starts at 1 because the sequential path below always reads the element. The index-driven
        // path resets it to 0 and sets it again only if query arrives.
        var seen = 1
        if (composite.decodeSequentially()) {
            query = composite.decodeStringElement(desc, 0)
        } else {
            seen = 0
            var i = composite.decodeElementIndex(desc)
            // Loops until decodeElementIndex returns -1. A second query element replaces the
            // first, and any other index throws UnknownFieldException.
            while (i != -1) {
                when (i) {
                    0 -> {
                        query = composite.decodeStringElement(desc, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
                i = composite.decodeElementIndex(desc)
            }
        }
        composite.endStructure(desc)
        // the query element is required
        if (1 != (seen and 1)) {
            // Example: an object without query leaves seen at 0, and 0 and 1 is 0, so the error
            // reports query as missing.
            throwMissingFieldException(seen, 1, desc)
        }
        return SearchQueryResource(query!!)
    }
    override fun serialize(encoder: Encoder, value: SearchQueryResource) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.query)
        composite.endStructure(desc)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
