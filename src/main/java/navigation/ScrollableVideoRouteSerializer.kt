/*
 * Converts ScrollableVideoRoute to and from one required string element named videoType, through
 * kotlinx.serialization's internal generated-serializer API, which the file-level suppression
 * makes reachable. The descriptor sets the element's name and its index 0, and childSerializers
 * supplies the matching String serializer. Deserialize reads the element either sequentially or by
 * index and rejects a missing one. Serialize writes the string inside a structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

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
import kotlinx.serialization.internal.throwMissingFieldException

// ScrollableVideoRoute の直列化と復元
@OptIn(InternalSerializationApi::class)
object ScrollableVideoRouteSerializer : GeneratedSerializer<ScrollableVideoRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.video.scrollable.compose.navigation.ScrollableVideoRoute", this, 1).apply {
            // The element is not optional, so a route without videoType fails to decode.
            addElement("videoType", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ScrollableVideoRoute {
        val descriptor = descriptor
        var videoType: String? = null
        var seenVideoType = false
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            videoType = input.decodeStringElement(descriptor, 0)
            seenVideoType = true
        } else {
            var index = input.decodeElementIndex(descriptor)
            // The loop runs until DECODE_DONE. A repeated videoType overwrites the earlier string,
            // and any other index throws UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        videoType = input.decodeStringElement(descriptor, 0)
                        seenVideoType = true
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = input.decodeElementIndex(descriptor)
            }
        }
        input.endStructure(descriptor)
        // A seen mask of 0 against a required mask of 1 names videoType as missing.
        if (!seenVideoType) {
            throwMissingFieldException(0, 1, descriptor)
        }
        // This line is only reached once the string was decoded, so videoType is set here.
        return ScrollableVideoRoute(videoType!!)
    }

    override fun serialize(encoder: Encoder, value: ScrollableVideoRoute) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.videoType)
        output.endStructure(descriptor)
    }

}
