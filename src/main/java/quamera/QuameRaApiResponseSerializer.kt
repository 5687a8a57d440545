package quamera

import app.network.resource.QuameRaResource
import app.network.resource.QuameRaResourceSerializer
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

/**
 * Serializer for a response with one required element: index 0, written under the key
 * "answer_request_question".
 */
@OptIn(InternalSerializationApi::class)
internal object QuameRaApiResponseSerializer :
    GeneratedSerializer<QuameRaApiResponse> {
    /**
     * Elements are matched by their index in this descriptor, so the index used in serialize and
     * deserialize must follow the addElement order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.quamera.QuameRaApiResponse",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(name = "answer_request_question", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(QuameRaResourceSerializer)

    override fun serialize(encoder: Encoder, value: QuameRaApiResponse) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = QuameRaResourceSerializer,
                value = value.quameRa,
            )
        }
    }

    override fun deserialize(decoder: Decoder): QuameRaApiResponse {
        var isFullyRead = false
        var element0: QuameRaResource? = null

        decoder.decodeStructure(descriptor) {
            // When the format promises elements in declared order, index 0 is read directly
            // without asking for a key.
            if (decodeSequentially()) {
                element0 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = QuameRaResourceSerializer,
                )
                isFullyRead = true
            } else {
                while (true) {
                    // Keys may come in any order here, and any index other than 0 or DECODE_DONE
                    // throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // A repeated key is decoded again, and the earlier value is passed as
                            // previousValue.
                            element0 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = QuameRaResourceSerializer,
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
            // The required mask is 0b1 and the seen mask is 0, so the exception names
            // "answer_request_question".
            throwMissingFieldException(0, 0b1, descriptor)
        }

        // This cast cannot meet a missing field, because absence has already thrown above.
        return QuameRaApiResponse(
            quameRa = element0 as QuameRaResource,
        )
    }
}
