/*
 * Converts CircleResource values to and from kotlinx.serialization formats as an eight-element
 * structure. The descriptor fixes each element's name and index, and childSerializers, deserialize
 * and serialize all use that same index order. Decoding either reads all eight elements in order
 * or loops over whatever indices the decoder reports, recording each element seen as one bit in a
 * mask. After the structure ends, the mask must equal 255 or a missing-field error is thrown, and
 * only then is the CircleResource built.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime

@OptIn(InternalSerializationApi::class)
object CircleResourceSerializer : GeneratedSerializer<CircleResource> {
    /**
     * All eight elements are added with isOptional false, so each must appear in the input. The
     * position of each addElement call is the index that the decode and encode calls below use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CircleResource", this, 8).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("description", false)
        addElement("image_url", false)
        addElement("member_count", false)
        addElement("is_joined", false)
        addElement("notification_enabled", false)
        addElement("created", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val local = CircleResource.Companion
        // Entries line up with the descriptor indices. Elements 3 and 6 are wrapped as nullable,
        // and element 7 takes the value of entry 7 of CircleResource.Companion.serializers.
        return arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, Int.serializer(), Boolean.serializer(), Boolean.serializer().nullable, local.serializers[7].value)
    }

    override fun deserialize(decoder: Decoder): CircleResource {
        var local = decoder
        var local1 = descriptor
        val compositeDecoder: CompositeDecoder = local.beginStructure(local1)
        val local2 = CircleResource.Companion.serializers
        var reading = true
        var idx = 0
        // Holds element 0, which serialize writes from value.id and which becomes the first
        // constructor argument.
        var typeTag = 0
        var name = null as String?
        var description = null as String?
        var imageUrl = null as String?
        var memberCount = 0
        // The placeholder values for memberCount and isJoined are never returned, because the mask
        // check below throws unless elements 4 and 5 were decoded.
        var isJoined = false
        var notificationEnabled = null as Boolean?
        var created = null as DateTime?
        if (compositeDecoder.decodeSequentially()) {
            // In sequential mode the format promises every element in index order, so each one is
            // read directly without asking for indices.
            typeTag = compositeDecoder.decodeIntElement(local1, 0)
            name = compositeDecoder.decodeStringElement(local1, 1)
            description = compositeDecoder.decodeStringElement(local1, 2)
            imageUrl = compositeDecoder.decodeNullableSerializableElement(local1, 3, String.serializer(), imageUrl)
            memberCount = compositeDecoder.decodeIntElement(local1, 4)
            isJoined = compositeDecoder.decodeBooleanElement(local1, 5)
            notificationEnabled = compositeDecoder.decodeNullableSerializableElement(local1, 6, Boolean.serializer(), notificationEnabled)
            created = compositeDecoder.decodeSerializableElement<DateTime>(local1, 7, local2[7].value as DeserializationStrategy<DateTime>, created)
            // 255 sets all eight bits, 1 through 128, at once, because this path read every
            // element.
            idx = 255
        } else {
            reading = true
            while (reading) {
                // -1 marks the end of the structure, and any index outside 0..7 throws
                // UnknownFieldException.
                var fieldIndex = compositeDecoder.decodeElementIndex(local1)
                when (fieldIndex) {
                    -1 -> reading = false
                    0 -> {
                        typeTag = compositeDecoder.decodeIntElement(local1, 0)
                        // Each element sets bit 1 shl index. A repeated element overwrites the
                        // earlier value and leaves the mask unchanged.
                        idx = idx or 1
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(local1, 1)
                        idx = idx or 2
                    }
                    2 -> {
                        description = compositeDecoder.decodeStringElement(local1, 2)
                        idx = idx or 4
                    }
                    3 -> {
                        // A null in the input decodes to null here, and the current value is
                        // passed as the previous one.
                        imageUrl = compositeDecoder.decodeNullableSerializableElement(local1, 3, String.serializer(), imageUrl)
                        idx = idx or 8
                    }
                    4 -> {
                        memberCount = compositeDecoder.decodeIntElement(local1, 4)
                        idx = idx or 16
                    }
                    5 -> {
                        isJoined = compositeDecoder.decodeBooleanElement(local1, 5)
                        idx = idx or 32
                    }
                    6 -> {
                        notificationEnabled = compositeDecoder.decodeNullableSerializableElement(local1, 6, Boolean.serializer(), notificationEnabled)
                        idx = idx or 64
                    }
                    7 -> {
                        created = compositeDecoder.decodeSerializableElement<DateTime>(local1, 7, local2[7].value as DeserializationStrategy<DateTime>, created)
                        idx = idx or 128
                    }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(local1)
        // Every element is required
        if (255 != (idx and 255)) {
            // Example: with created absent the mask is 127, and 127 and 255 is 127, not 255, so
            // this throws a missing-field error naming the elements whose bits are clear.
            throwMissingFieldException(idx, 255, local1)
        }
        // The !! calls cannot fail for absent elements, because the mask check has already thrown.
        // imageUrl and notificationEnabled pass through as possibly null.
        return CircleResource(typeTag, name!!, description!!, imageUrl, memberCount, isJoined, notificationEnabled, created!!)
    }

    /**
     * Writes all eight elements in descriptor index order with the same serializers as
     * childSerializers. Nulls are allowed only for elements 3 and 6.
     */
    override fun serialize(encoder: Encoder, value: CircleResource) {
        val local = encoder
        val local1 = descriptor
        val compositeEncoder: CompositeEncoder = local.beginStructure(local1)
        val local2 = CircleResource.Companion.serializers
        compositeEncoder.encodeIntElement(local1, 0, value.id)
        compositeEncoder.encodeStringElement(local1, 1, value.name)
        compositeEncoder.encodeStringElement(local1, 2, value.description)
        compositeEncoder.encodeNullableSerializableElement(local1, 3, String.serializer(), value.imageUrl)
        compositeEncoder.encodeIntElement(local1, 4, value.memberCount)
        compositeEncoder.encodeBooleanElement(local1, 5, value.isJoined)
        compositeEncoder.encodeNullableSerializableElement(local1, 6, Boolean.serializer(), value.notificationEnabled)
        compositeEncoder.encodeSerializableElement<DateTime>(local1, 7, local2[7].value as SerializationStrategy<DateTime>, value.created)
        compositeEncoder.endStructure(local1)
    }

    /**
     * CircleResource has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
