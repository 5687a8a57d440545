/*
 * Converts Announcement to and from a structured format as an object with two required elements,
 * the boolean is_exists_new_arrival and the contents list. The descriptor is built once in the
 * init block and fixes the element names and indices that deserialize, serialize and
 * childSerializers all share. Reading takes every element in order in one pass, or loops over
 * element indices in any order and records each index it sees as a bit. Writing always emits both
 * elements in index order. Every method takes the list serializer from
 * Announcement.cachedSerializers at index 1, so that slot must stay matched to the contents
 * element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object AnnouncementSerializer : GeneratedSerializer<Announcement> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 2 must equal the number of addElement calls. The order of those calls
        // gives the indices used in every decode and encode call below: 0 for
        // is_exists_new_arrival and 1 for contents.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.MaternitySupportPortalShowResource.MaternitySupportPortal.Announcement", this, 2)
        pluginDescriptor.addElement("is_exists_new_arrival", false)
        pluginDescriptor.addElement("contents", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers = Announcement.cachedSerializers
        return arrayOf (
                BooleanSerializer,
                cachedSerializers[1].value
            )
    }

    override fun deserialize(decoder: Decoder): Announcement {
        val composite = decoder.beginStructure(descriptor)
        val cachedSerializers = Announcement.cachedSerializers
        // one bit per element read; the check before construction asks that all required ones are set
        var bitMask = 0
        var isExistsNewArrival = false
        var contents: List<AnnouncementContent>? = null
        // When the decoder reads elements strictly in order, both are taken directly and the mask
        // is set to 0x03, so the missing-field check always passes.
        if (composite.decodeSequentially()) {
            isExistsNewArrival = composite.decodeBooleanElement(descriptor, 0)
            contents = composite.decodeSerializableElement(descriptor, 1, cachedSerializers[1].value as DeserializationStrategy<List<AnnouncementContent>>, null)
            bitMask = 0x03
        } else {
            var running = true
            while (running) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        isExistsNewArrival = composite.decodeBooleanElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        contents = composite.decodeSerializableElement(descriptor, 1, cachedSerializers[1].value as DeserializationStrategy<List<AnnouncementContent>>, contents)
                        bitMask = bitMask or 0x02
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required.
        return kotlin.run {
            // Example: input with only is_exists_new_arrival leaves bitMask at 0x01, and 0x01 and
            // 3 is 1, not 3, so a missing-field exception is thrown for contents.
            if (3 != (bitMask and 3)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 3, descriptor)
            Announcement(
                isExistsNewArrival = isExistsNewArrival,
                contents = contents as List<AnnouncementContent>,
            )
        }
    }

    /**
     * Both elements are written on every call, even when the contents list is empty.
     */
    override fun serialize(encoder: Encoder, value: Announcement) {
        val composite = encoder.beginStructure(descriptor)
        val cachedSerializers = Announcement.cachedSerializers
        composite.encodeBooleanElement(descriptor, 0, value.isExistsNewArrival)
        composite.encodeSerializableElement(descriptor, 1, cachedSerializers[1].value as SerializationStrategy<List<AnnouncementContent>>, value.contents)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
