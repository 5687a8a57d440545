/*
 * Converts an IxvaRexResource to and from six required elements. Two of them, image and image_url,
 * may carry null values. serialize writes the elements in index order, using nullable-aware calls
 * for the two image fields. deserialize reads the elements in order or by index, and records each
 * one in a mask that must reach 63. The created timestamp uses the serializer at slot 5 of
 * IxvaRexResource.childSerializers, and the other elements use built-in serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime2

/**
 * Serializer for IxvaRexResource. Element indices 0 to 5 must agree across the descriptor,
 * encoding, both decode branches and childSerializers.
 */
@OptIn(InternalSerializationApi::class)
object IxvaRexResourceSerializer : GeneratedSerializer<IxvaRexResource> {
    /**
     * All elements are passed false for optional, so even image and image_url must be present in
     * the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.IxvaRexResource", this, 6).apply {
            addElement("id", false)
            addElement("campaign_id", false)
            addElement("content", false)
            addElement("image", false)
            addElement("image_url", false)
            addElement("created", false)
        }

    override fun serialize(encoder: Encoder, value: IxvaRexResource): Unit = encoder.encodeStructure(descriptor) {
        val serializers = IxvaRexResource.childSerializers
        encodeIntElement(descriptor, 0, value.id)
        encodeIntElement(descriptor, 1, value.campaignId)
        encodeStringElement(descriptor, 2, value.content)
        // The nullable variant lets a null image be written as an explicit null value instead of
        // failing.
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.image)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.imageUrl)
        // The cast is unchecked, so slot 5 of the shared table must really handle DateTime2.
        encodeSerializableElement(descriptor, 5, serializers[5].value as SerializationStrategy<DateTime2>, value.created)
    }

    override fun deserialize(decoder: Decoder): IxvaRexResource {
        val composite = decoder.beginStructure(descriptor)
        val serializers = IxvaRexResource.childSerializers
        var bitField0 = 0
        var id = 0
        var campaignId = 0
        var content: String? = null
        // image and imageUrl start as null, but that alone does not mean they were read; only bits
        // 8 and 16 of the mask show that.
        var image: String? = null
        var imageUrl: String? = null
        var created: DateTime2? = null

        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            campaignId = composite.decodeIntElement(descriptor, 1)
            content = composite.decodeStringElement(descriptor, 2)
            // Sequential decoding reads a present-but-null image as null and still counts it,
            // because the mask is set to 63 below.
            image = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            imageUrl = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            created = composite.decodeSerializableElement(descriptor, 5, serializers[5].value as DeserializationStrategy<DateTime2>, null)
            bitField0 = 63
        } else {
            var readElements = true
            while (readElements) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readElements = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        campaignId = composite.decodeIntElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        content = composite.decodeStringElement(descriptor, 2)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        // A key given with a null value sets bit 8 here while image stays null.
                        image = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), image)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        imageUrl = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), imageUrl)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        created = composite.decodeSerializableElement(descriptor, 5, serializers[5].value as DeserializationStrategy<DateTime2>, created)
                        bitField0 = bitField0 or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Every element is required, even the nullable ones
        if (63 != (bitField0 and 63)) {
            // Example: input without an image key has a mask of 63 - 8 = 55. Since 55 and 63 is
            // 55, not 63, this throws even though null would have been acceptable.
            throwMissingFieldException(bitField0, 63, descriptor)
        }
        // image and imageUrl are passed through as they are because the constructor takes them as
        // nullable. Only content and created need assertions.
        return IxvaRexResource(
            id,
            campaignId,
            content!!,
            image,
            imageUrl,
            created!!,
        )
    }

    /**
     * The two nullable String entries must match the nullable encode and decode calls at indices 3
     * and 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = IxvaRexResource.childSerializers
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[5].value,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
