/*
 * Converts a TopicResource to and from a two-element structure of a required integer id and a
 * required string name. deserialize tracks each element with a mask bit, rejects unknown indices
 * and throws when either element is absent; serialize writes id then name at indices 0 and 1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// Library-internal serializer classes are referenced directly, as plugin-generated code does.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TopicResourceSerializer : GeneratedSerializer<TopicResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.resource.TopicResource", this, 2
        ).apply {
            // Registration order sets id to index 0 and name to index 1, which the decode and
            // encode calls rely on.
            addElement("id", false)
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer)
    }

    override fun deserialize(d: Decoder): TopicResource {
        val desc = descriptor
        val structDecoder = d.beginStructure(desc)
        var localBitMask = 0
        // slotId holds element 0, id; its starting 0 is never used because the mask check throws
        // unless index 0 was decoded.
        var slotId = 0
        var name: String? = null
        if (structDecoder.decodeSequentially()) {
            slotId = structDecoder.decodeIntElement(desc, 0)
            name = structDecoder.decodeStringElement(desc, 1)
            // Mask 3 is bits 1 and 2 together, as both elements were read in order.
            localBitMask = 3
        } else {
            var decodeLoop = true
            while (decodeLoop) {
                when (val i = structDecoder.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> decodeLoop = false
                    0 -> {
                        slotId = structDecoder.decodeIntElement(desc, 0)
                        localBitMask = localBitMask or 1
                    }
                    1 -> {
                        name = structDecoder.decodeStringElement(desc, 1)
                        localBitMask = localBitMask or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        structDecoder.endStructure(desc)
        return kotlin.run {
            // Example: input carrying only name gives mask 2; 2 and 3 is 2, not 3, so the
            // missing-field exception names id and no object is built.
            if (3 != (localBitMask and 3)) kotlinx.serialization.internal.throwMissingFieldException(localBitMask, 3, descriptor)
            TopicResource(
                slotId as Int,
                name as String,
            )
        }
    }

    /**
     * Writes both elements each time; name has no null case since it is encoded as a plain string.
     */
    override fun serialize(e: Encoder, instance: TopicResource) {
        val desc = descriptor
        val struct = e.beginStructure(desc)
        struct.encodeIntElement(desc, 0, instance.id)
        struct.encodeStringElement(desc, 1, instance.name)
        struct.endStructure(desc)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
