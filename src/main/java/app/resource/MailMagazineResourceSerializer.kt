/*
 * Reads and writes MailMagazineResource's subscription flag as element 0, which is false when
 * absent. Decoding takes the flag directly in sequential mode and from an index loop otherwise,
 * then builds the resource after the structure is closed. Encoding drops a false flag unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes MailMagazineResource under the MailMagazineResource serial name with a single optional flag.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MailMagazineResourceSerializer : GeneratedSerializer<MailMagazineResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.MailMagazineResource",
        MailMagazineResourceSerializer, 1
    ).also { descriptor ->
        descriptor.addElement("didSubscribeMailMagazine", true)
    }

    /**
     * The single element uses the built-in Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): MailMagazineResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // False is the result when the input has no element 0, which matches serialize omitting a
        // false flag.
        var didSubscribeMailMagazine = false

        if (compositeDecoder.decodeSequentially()) {
            didSubscribeMailMagazine = compositeDecoder.decodeBooleanElement(descriptor, 0)
        } else {
            var decoding = true
            while (decoding) {
                // Only index 0 and DECODE_DONE are expected; any other index throws
                // UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> didSubscribeMailMagazine = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return MailMagazineResource(
            didSubscribeMailMagazine = didSubscribeMailMagazine,
        )
    }

    override fun serialize(encoder: Encoder, value: MailMagazineResource) {
        val didSubscribeMailMagazine = value.didSubscribeMailMagazine

        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Example with default settings: a true flag is written as one element, while a false flag
        // produces an empty structure that decodes back to false.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || didSubscribeMailMagazine) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, didSubscribeMailMagazine)
        }

        // endStructure pairs with the beginStructure above and must run even when no element was
        // written.
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
