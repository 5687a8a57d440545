/*
 * Converts a BelroTraReactionResource to and from a five-element structure with
 * kotlinx.serialization. serialize writes the elements in index order. deserialize reads them
 * either in one fixed pass or by asking the decoder for each next index. The list and DateTime2
 * elements get their serializers from the lazy table BelroTraReactionResource.childSerializers at
 * slots 3 and 4, which every call reads. deserialize records which elements arrived in a bit mask
 * and fails unless all five did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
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
 * Serializer for BelroTraReactionResource. Element indices 0 to 4 link the descriptor, the
 * encode calls, both decode branches and childSerializers, so changing one place means changing
 * all of them.
 */
@OptIn(InternalSerializationApi::class)
object BelroTraReactionResourceSerializer : GeneratedSerializer<BelroTraReactionResource> {
    /**
     * The serial name and the order of the addElement calls fix each element's index. Passing
     * false marks every element as not optional, which is why deserialize demands all five.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.BelroTraReactionResource", this, 5).apply {
            addElement("value", false)
            addElement("type", false)
            addElement("count", false)
            addElement("users", false)
            addElement("created", false)
        }

    override fun serialize(encoder: Encoder, value: BelroTraReactionResource): Unit = encoder.encodeStructure(descriptor) {
        // Indices 3 and 4 come from the class's shared serializer table. The casts below are
        // unchecked, so those entries must really handle List<String> and DateTime2.
        val serializers = BelroTraReactionResource.childSerializers
        encodeStringElement(descriptor, 0, value.value)
        encodeIntElement(descriptor, 1, value.type)
        encodeIntElement(descriptor, 2, value.count)
        encodeSerializableElement(descriptor, 3, serializers[3].value as SerializationStrategy<List<String>>, value.userIds)
        encodeSerializableElement(descriptor, 4, serializers[4].value as SerializationStrategy<DateTime2>, value.created)
    }

    override fun deserialize(decoder: Decoder): BelroTraReactionResource {
        val composite = decoder.beginStructure(descriptor)
        val serializers = BelroTraReactionResource.childSerializers
        // Bit i is set once element i has been read; 31 is binary 11111, one bit for each of the
        // five elements.
        var bitField0 = 0
        var reactionValue: String? = null
        // type and count start at 0 because Int cannot hold null, so only the mask can tell a
        // missing value from a real 0.
        var type = 0
        var count = 0
        var userIds: List<String>? = null
        var created: DateTime2? = null

        // This branch runs only when the decoder reports that the elements come in index order. It
        // reads all five and sets the full mask without checking.
        if (composite.decodeSequentially()) {
            reactionValue = composite.decodeStringElement(descriptor, 0)
            type = composite.decodeIntElement(descriptor, 1)
            count = composite.decodeIntElement(descriptor, 2)
            // null is passed as the previous value because nothing has been read yet; the loop
            // branch passes the value it holds so far instead.
            userIds = composite.decodeSerializableElement(descriptor, 3, serializers[3].value as DeserializationStrategy<List<String>>, null)
            created = composite.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<DateTime2>, null)
            bitField0 = 31
        } else {
            var readElements = true
            while (readElements) {
                // Elements may arrive in any order, and any index outside 0 to 4 throws
                // UnknownFieldException at once.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readElements = false
                    0 -> {
                        reactionValue = composite.decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        type = composite.decodeIntElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        count = composite.decodeIntElement(descriptor, 2)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        userIds = composite.decodeSerializableElement(descriptor, 3, serializers[3].value as DeserializationStrategy<List<String>>, userIds)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        created = composite.decodeSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<DateTime2>, created)
                        bitField0 = bitField0 or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // Every element is required
        if (31 != (bitField0 and 31)) {
            // Example: input with value, type, count and users but no created gives a mask of
            // 1+2+4+8 = 15. Since 15 and 31 is 15, not 31, this throws and reports the element
            // whose bit is 0.
            throwMissingFieldException(bitField0, 31, descriptor)
        }
        // The non-null assertions rest on the mask check: each reference field was assigned by its
        // decode call before control gets here.
        return BelroTraReactionResource(
            reactionValue!!,
            type,
            count,
            userIds!!,
            created!!,
        )
    }

    /**
     * Returns one serializer per element in descriptor index order. Entries 3 and 4 are the same
     * table objects that the encode and decode paths cast.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = BelroTraReactionResource.childSerializers
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            serializers[3].value,
            serializers[4].value,
        )
    }

    /**
     * Empty because the serialized type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
