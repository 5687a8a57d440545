/*
 * Encodes and decodes PurchasesResource as one optional list element, using the polymorphic list
 * serializer held lazily in PurchasesResource's companion. Decoding keeps the list as nullable so
 * it can tell an absent element from a present one. Once the structure is closed, an absent
 * element becomes an empty list. Encoding leaves the list out when it is empty, unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PurchasesResourceSerializer : GeneratedSerializer<PurchasesResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.PurchasesResource",
        PurchasesResourceSerializer, 1
    ).also { descriptor ->
        descriptor.addElement("purchases", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PurchasesResource.childSerializers[0].value
        )
    override fun deserialize(decoder: Decoder): PurchasesResource {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        val ds = PurchasesResource.childSerializers
        // Null marks that element 0 has not been seen yet.
        var purchases: List<Any>? = null
        if (compositeDecoder.decodeSequentially()) {
            purchases = compositeDecoder.decodeSerializableElement(
                serialDesc,
                0,
                ds[0].value,
                null
            )
        } else {
            var decoding = true
            while (decoding) {
                // The literal -1 equals CompositeDecoder.DECODE_DONE and ends the loop; any index
                // other than 0 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                    -1 -> decoding = false
                    // The list decoded so far is passed as the previous value, so a format that
                    // merges repeated elements can extend that list instead of replacing it.
                    0 -> purchases = compositeDecoder.decodeSerializableElement(
                        serialDesc,
                        0,
                        ds[0].value,
                        purchases
                    )

                    else -> throw UnknownFieldException(
                        index
                    )
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // A missing field falls back to an empty list
        return PurchasesResource(purchases ?: emptyList())
    }
    override fun serialize(encoder: Encoder, obj: PurchasesResource) {
        val purchases = obj.purchases
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        val ss = PurchasesResource.childSerializers
        // The check uses list equality, so any empty list is omitted whatever its implementation;
        // a list with one purchase is always written.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                0
            ) || purchases != emptyList<Any>()
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDesc,
                0,
                ss[0].value,
                purchases
            )
        }
        compositeEncoder.endStructure(serialDesc)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
