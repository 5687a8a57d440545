/*
 * Converts ProductPostResource values to and from kotlinx.serialization formats as a two-element
 * structure: an int at index 0 and a ProductPostData at index 1, handled by
 * ProductPostDataSerializer. Decoding reads both elements in order or loops over the reported
 * indices. Each element is tracked in a two-bit mask that must reach 3 before the result is built.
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
object ProductPostResourceSerializer : GeneratedSerializer<ProductPostResource> {
    /**
     * Both elements are non-optional, so the input must contain type and data.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ProductPostResource", this, 2).apply {
        addElement("type", false)
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 1 uses ProductPostDataSerializer directly rather than a companion lookup.
        return arrayOf(Int.serializer(), ProductPostDataSerializer)
    }

    override fun deserialize(decoder: Decoder): ProductPostResource {
        var local = decoder
        var local1 = descriptor
        val compositeDecoder: CompositeDecoder = local.beginStructure(local1)
        // Stays null until element 1 decodes, and the !! below relies on the mask check having
        // passed.
        var obj: ProductPostData? = null
        var reading = true
        var idx = 0
        var typeTag = 0
        if (compositeDecoder.decodeSequentially()) {
            typeTag = compositeDecoder.decodeIntElement(local1, 0)
            obj = compositeDecoder.decodeSerializableElement(local1, 1, ProductPostDataSerializer, obj)
            // 3 sets bits 1 and 2, meaning both elements were read.
            idx = 3
        } else {
            reading = true
            while (reading) {
                // -1 ends the loop, and indices above 1 throw UnknownFieldException.
                var fieldIndex = compositeDecoder.decodeElementIndex(local1)
                when (fieldIndex) {
                    -1 -> reading = false
                    0 -> {
                        typeTag = compositeDecoder.decodeIntElement(local1, 0)
                        idx = idx or 1
                    }
                    1 -> {
                        // obj is passed as the previous value in case data appears more than once.
                        obj = compositeDecoder.decodeSerializableElement(local1, 1, ProductPostDataSerializer, obj)
                        idx = idx or 2
                    }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(local1)
        // Every element is required
        if (3 != (idx and 3)) {
            // Example: input with only type gives mask 1, and 1 and 3 is 1, so a missing-field
            // error for data is thrown.
            throwMissingFieldException(idx, 3, local1)
        }
        return ProductPostResource(typeTag, obj!!)
    }

    /**
     * Writes type then data in index order, matching the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ProductPostResource) {
        val local = encoder
        val local1 = descriptor
        val compositeEncoder: CompositeEncoder = local.beginStructure(local1)
        compositeEncoder.encodeIntElement(local1, 0, value.type)
        compositeEncoder.encodeSerializableElement(local1, 1, ProductPostDataSerializer, value.data)
        compositeEncoder.endStructure(local1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
