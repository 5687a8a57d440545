/*
 * Converts IxdeRexApiResponse to and from a structure whose single required element, contents at
 * index 0, is a list of Content. The list serializer comes from IxdeRexApiResponse.lazySerializers
 * slot 0 and wraps IxdeRexApiResponseContentSerializer, so each Content in the list is handled
 * there. Decoding records whether contents arrived and fails before construction if it did not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixderex

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object IxdeRexApiResponseSerializer :
    GeneratedSerializer<IxdeRexApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.topic.IxdeRexApiResponse",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(name = "contents", isOptional = false)
    }

    /**
     * Reading value here builds the list serializer on first use; later calls get the same
     * instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(IxdeRexApiResponse.lazySerializers[0].value)

    override fun serialize(encoder: Encoder, value: IxdeRexApiResponse) {
        return encoder.encodeStructure(descriptor) {
            // The whole list goes to the list serializer, which encodes each Content through
            // IxdeRexApiResponseContentSerializer.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = IxdeRexApiResponse.lazySerializers[0].value,
                value = value.contents,
            )
        }
    }

    override fun deserialize(decoder: Decoder): IxdeRexApiResponse {
        // Becomes true once contents is decoded; an empty list in the input still counts as
        // present.
        var isFullyRead = false
        var element0: List<Content>? = null

        decoder.decodeStructure(descriptor) {
            val lazySerializers = IxdeRexApiResponse.lazySerializers

            if (decodeSequentially()) {
                element0 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = lazySerializers[0].value,
                )
                isFullyRead = true
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // For a repeated contents key, the earlier list is passed as
                            // previousValue, so the list deserializer may merge into it.
                            element0 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = lazySerializers[0].value,
                                previousValue = element0,
                            )
                            isFullyRead = true
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Required fields are checked once the structure has been ended.
        if (isFullyRead.not()) {
            // Example: input {} never sets the flag, so this reports contents as missing, with
            // seen 0 and mask 0b1.
            throwMissingFieldException(0, 0b1, descriptor)
        }

        // The flag check guarantees element0 was assigned before the cast.
        return IxdeRexApiResponse(
            contents = element0 as List<Content>,
        )
    }
}
