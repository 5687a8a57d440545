/*
 * Converts LinkImageData to and from a two-field structure keyed link_url and image_url, both
 * required strings. The descriptor fixes the element order, and childSerializers supplies one
 * String serializer per element in that same order. deserialize records each field it sees in a
 * bit mask, so a missing field is reported after the structure ends. The file-wide suppression
 * lets it use internal kotlinx.serialization members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel.infra.network.remoteconfig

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

@OptIn(InternalSerializationApi::class)
internal object MyPageLotteryFirstBannerSerializer : GeneratedSerializer<LinkImageData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfig.Param.MyPageLotteryFirstBanner.Data", this, 2).apply {
            addElement("link_url", false)
            addElement("image_url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): LinkImageData {
        var isDecodingDone = false
        var linkUrl: String? = null
        var imageUrl: String? = null
        var bitMask0 = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Sequential decoding reads both elements by position and sets both bits at once;
        // otherwise fields may arrive in any order and are dispatched by index.
        if (compositeDecoder.decodeSequentially()) {
            linkUrl = compositeDecoder.decodeStringElement(descriptor, 0)
            imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
            bitMask0 = 3
        } else {
            while (!isDecodingDone) {
                // A repeated key overwrites the earlier value, and an index outside 0..1 throws
                // UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        isDecodingDone = true
                    }
                    0 -> {
                        linkUrl = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Bit 1 is link_url and bit 2 is image_url. For example, input with only link_url leaves
        // mask 1, and 1 and 3 is not 3, so it throws. Past this check, both !! operands are
        // non-null.
        if (3 != (bitMask0 and 3)) throwMissingFieldException(bitMask0, 3, descriptor)
        return LinkImageData(linkUrl!!, imageUrl!!)
    }

    /**
     * Always writes both fields, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: LinkImageData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.linkUrl)
        compositeEncoder.encodeStringElement(descriptor, 1, value.imageUrl)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
