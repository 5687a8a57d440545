@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import app.network.resource.CircleResource
import app.network.resource.CircleResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts CircleRecommendedListContent to and from an object with one required element, "circle",
 * which is delegated to CircleResourceSerializer in both directions. Its descriptor uses the
 * serial name of a nested Content type. deserialize records the element in bit 0x1 of `flags`,
 * reading it either sequentially or through an index loop. It throws a missing-field exception
 * after endStructure when the element never appeared.
 */
@OptIn(InternalSerializationApi::class)
object CircleRecommendedListApiResponseContentSerializer : GeneratedSerializer<CircleRecommendedListContent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.circle.CircleRecommendedListApiResponse.Content",
        generatedSerializer = this,
        elementsCount = 1
    ).let {
        // false makes circle required, so decoding an object without it fails.
        it.addElement("circle", false)
        it
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: CircleRecommendedListContent) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CircleResourceSerializer, value.circle)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CircleResourceSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): CircleRecommendedListContent {
        // one bit per element that has been read
        var flags = 0
        val descriptor = descriptor
        val inputClassDesc = decoder.beginStructure(descriptor)
        var circle: CircleResource? = null
        if (inputClassDesc.decodeSequentially()) {
            // Sequential decoding delivers the only element directly, so it is read and flagged
            // without a lookup.
            circle = inputClassDesc.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, circle)
            flags = 0x1
        } else {
            loop@ while (true) {
                // The loop stops at -1 and rejects any index other than 0. A repeated key decodes
                // again, and the later result replaces the local.
                when (val index = inputClassDesc.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        circle = inputClassDesc.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, circle)
                        flags = 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        inputClassDesc.endStructure(descriptor)
        // Example: {"circle":{…}} leaves flags at 0x1 and passes, while {} leaves 0 and throws,
        // naming circle.
        if ((flags and 0x1) != 0x1) {
            throwMissingFieldException(flags, 0x1, descriptor)
        }
        // This `!!` is reached only when bit 0x1 shows circle was assigned.
        return CircleRecommendedListContent(circle!!)
    }
}
