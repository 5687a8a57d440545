/*
 * Reads and writes a request made of a required integer circle id and a required boolean enable
 * flag. deserialize reads both elements, either in declared order or by index as the input gives
 * them, and tracks the ones it saw in a bit mask. The mask goes to the request's constructor
 * together with the values, and deserialize itself makes no missing-element check. serialize
 * always writes both elements in position order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object CircleNotificationSettingRequestSerializer :
    GeneratedSerializer<CircleNotificationSettingApiRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.circle.CircleNotificationSettingApiRequest",
        this,
        2,
    ).apply {
        // Both elements are marked required; positions 0 and 1 are the indices used in every
        // decode and encode call below.
        addElement("circle_id", false)
        addElement("enable", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): CircleNotificationSettingApiRequest {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val shouldDecodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        // Bit value 1 marks circle_id as seen and 2 marks enable.
        var index = 0
        // These start values remain when an element never appears in unordered input, for example
        // a circle id of 0.
        var circleId = 0
        var enable = false

        if (shouldDecodeSequentially) {
            circleId = compositeDecoder.decodeIntElement(
                descriptor = descriptor,
                index = 0,
            )
            enable = compositeDecoder.decodeBooleanElement(
                descriptor = descriptor,
                index = 1,
            )
            // Both elements were read in order, so the mask becomes 1 or 2, which is 3.
            index = index or 3
        } else {
            var keepDecoding = true
            while (keepDecoding) {
                // -1 ends the loop; any index above 1 throws UnknownFieldException.
                when (val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        keepDecoding = false
                    }

                    0 -> {
                        circleId = compositeDecoder.decodeIntElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        index = index or 1
                    }

                    1 -> {
                        enable = compositeDecoder.decodeBooleanElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        index = index or 2
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Example: input carrying only enable gives mask 2 and circleId 0, and both reach the
        // constructor unchanged.
        return CircleNotificationSettingApiRequest(index, circleId, enable)
    }

    override fun serialize(encoder: Encoder, value: CircleNotificationSettingApiRequest) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeIntElement(
            serialDesc,
            0,
            value.circleId,
        )
        compositeEncoder.encodeBooleanElement(
            serialDesc,
            1,
            value.enable,
        )
        compositeEncoder.endStructure(serialDesc)
    }
}
