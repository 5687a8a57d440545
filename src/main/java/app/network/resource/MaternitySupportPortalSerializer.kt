/*
 * Converts a MaternitySupportPortal to and from a structure with one required element,
 * announcement, which is handled by Announcement.serializer(). Because there is only one element,
 * the presence mask is a single bit. deserialize sets that bit up front for sequential decoding,
 * and earns it in the index loop otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serial name nests MaternitySupportPortal under MaternitySupportPortalShowResource, and the
 * descriptor has one element at index 0.
 */
@OptIn(InternalSerializationApi::class)
object MaternitySupportPortalSerializer : GeneratedSerializer<MaternitySupportPortal> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.resource.MaternitySupportPortalShowResource.MaternitySupportPortal",
            this,
            1
        ).apply {
            addElement("announcement", false)
        }

    override fun serialize(encoder: Encoder, value: MaternitySupportPortal): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, Announcement.serializer(), value.announcement)
    }

    override fun deserialize(decoder: Decoder): MaternitySupportPortal {
        val composite = decoder.beginStructure(descriptor)
        // Starting at 1 covers the sequential branch, which always reads the single element.
        var bitField0 = 1
        var announcement: Announcement? = null

        if (composite.decodeSequentially()) {
            announcement = composite.decodeSerializableElement(descriptor, 0, Announcement.serializer(), null)
        } else {
            var readElements = true
            // The loop path clears the bit, so only an actual announcement element can set it
            // again.
            bitField0 = 0
            while (readElements) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readElements = false
                    0 -> {
                        announcement = composite.decodeSerializableElement(descriptor, 0, Announcement.serializer(), announcement)
                        // Assigning 1 is enough here because bit 0 is the only bit that exists.
                        bitField0 = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // The only element is required
        if (1 != (bitField0 and 1)) {
            // With no announcement in the input the mask stays 0, and 0 and 1 is 0, so this
            // throws.
            throwMissingFieldException(bitField0, 1, descriptor)
        }
        return MaternitySupportPortal(
            announcement!!,
        )
    }

    /**
     * Unlike the other serializers here, this one asks Announcement for its serializer directly
     * instead of using a shared lazy table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Announcement.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
