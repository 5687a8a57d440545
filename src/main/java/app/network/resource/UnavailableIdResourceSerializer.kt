/*
 * Converts UnavailableIdResource values to and from kotlinx.serialization formats as a one-element
 * structure holding an int id. Decoding reads the id directly in sequential mode or through an
 * index loop, and records it as bit 1. A missing-field error is thrown unless that bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UnavailableIdResourceSerializer : GeneratedSerializer<UnavailableIdResource> {
    /**
     * The single element, id, is non-optional, so input without it fails.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.MuteTagsSearchFilterResource.UnavailableIdResource", this, 1).apply {
        addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): UnavailableIdResource {
        var local = decoder
        var local1 = descriptor
        val compositeDecoder: CompositeDecoder = local.beginStructure(local1)
        var reading = true
        var idx = 0
        var typeTag = 0
        if (compositeDecoder.decodeSequentially()) {
            typeTag = compositeDecoder.decodeIntElement(local1, 0)
            // Sequential mode guarantees element 0 was read, so the mask becomes 1.
            idx = idx or 1
        } else {
            reading = true
            while (reading) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                var fieldIndex = compositeDecoder.decodeElementIndex(local1)
                when (fieldIndex) {
                    -1 -> reading = false
                    0 -> {
                        typeTag = compositeDecoder.decodeIntElement(local1, 0)
                        idx = idx or 1
                    }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(local1)
        // The id element is required
        if (1 != (idx and 1)) {
            // Example: an empty object leaves the mask at 0, and 0 and 1 is 0, so a missing-field
            // error for id is thrown.
            throwMissingFieldException(idx, 1, local1)
        }
        // The constructor receives the presence mask first and the decoded id second.
        return UnavailableIdResource(idx, typeTag)
    }

    override fun serialize(encoder: Encoder, value: UnavailableIdResource) {
        val local = encoder
        val local1 = descriptor
        val compositeEncoder: CompositeEncoder = local.beginStructure(local1)
        // Only the id is written, at index 0.
        compositeEncoder.encodeIntElement(local1, 0, value.id)
        compositeEncoder.endStructure(local1)
    }

    /**
     * No type parameters, so there is nothing to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
