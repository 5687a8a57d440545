/*
 * Converts FeatureResource to and from a structured format as an object with five required
 * elements: id, user, title, cover_image_url and is_sponsored. The init block builds the
 * descriptor, whose element order gives the indices that deserialize and serialize use. The user
 * element goes through MamariUserResourceSerializer in both directions. Decoding either reads all
 * five elements in order or loops over keys in any order, setting one bit per key seen, and builds
 * the object only once all five bits are present. Encoding writes every element in index order and
 * skips none.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object FeatureResourceSerializer : GeneratedSerializer<FeatureResource> {
    override val descriptor: SerialDescriptor

    init {
        // The count 5 has to match the five addElement calls. The false flag on each marks the
        // element as required, which is what the 31 mask in deserialize enforces.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.FeatureResource", this, 5)
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("user", false)
        pluginDescriptor.addElement("title", false)
        pluginDescriptor.addElement("cover_image_url", false)
        pluginDescriptor.addElement("is_sponsored", false)
        descriptor = pluginDescriptor
    }

    /**
     * The array order has to follow the descriptor indices, so index 1 is the user serializer and
     * indices 2 and 3 are both strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf (
                IntSerializer,
                MamariUserResourceSerializer,
                StringSerializer,
                StringSerializer,
                BooleanSerializer
            )
    }

    override fun deserialize(decoder: Decoder): FeatureResource {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read; the check before construction asks that all required ones are set
        var bitMask = 0
        // Primitive slots start at 0 and false, and object slots at null. These placeholders never
        // reach the constructor, because the mask check throws first when any element was not
        // read.
        var id = 0
        var mamariUser: MamariUserResource? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var isSponsored = false
        // In ordered mode all five elements are read without index lookups, and bitMask becomes
        // 0x1F, with bits 0 through 4 set.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            mamariUser = composite.decodeSerializableElement(descriptor, 1, MamariUserResourceSerializer, null)
            title = composite.decodeStringElement(descriptor, 2)
            coverImageUrl = composite.decodeStringElement(descriptor, 3)
            isSponsored = composite.decodeBooleanElement(descriptor, 4)
            bitMask = 0x1F
        } else {
            var running = true
            while (running) {
                // Keys may come in any order, and a repeated key overwrites the earlier value. For
                // user the earlier object is passed in as the previous value. Any index
                // outside 0 to 4 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        mamariUser = composite.decodeSerializableElement(descriptor, 1, MamariUserResourceSerializer, mamariUser)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        title = composite.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        coverImageUrl = composite.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        isSponsored = composite.decodeBooleanElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            // 31 is 0x1F, one bit per element. Example: input lacking cover_image_url gives
            // bitMask 0x17, and 0x17 and 31 is 23, not 31, so the exception reports the absent
            // element.
            if (31 != (bitMask and 31)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 31, descriptor)
            // The casts cannot fail here, because the mask check has just confirmed that every
            // variable was assigned a decoded, non-null value.
            FeatureResource(
                id as Int,
                mamariUser as MamariUserResource,
                title as String,
                coverImageUrl as String,
                isSponsored as Boolean,
            )
        }
    }

    /**
     * Unlike decoding, encoding checks nothing; every property of the value is written
     * unconditionally.
     */
    override fun serialize(encoder: Encoder, value: FeatureResource) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        // The user is written at index 1 under the user key.
        composite.encodeSerializableElement(descriptor, 1, MamariUserResourceSerializer, value.user)
        composite.encodeStringElement(descriptor, 2, value.title)
        composite.encodeStringElement(descriptor, 3, value.coverImageUrl)
        composite.encodeBooleanElement(descriptor, 4, value.isSponsored)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
