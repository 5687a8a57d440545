/*
 * Converts DailyMessageResource values to and from kotlinx.serialization formats as a
 * seven-element structure. When the decoder allows sequential reads, decoding reads elements 0 to
 * 6 in order. Otherwise it loops over the reported indices and sets bit 1 shl index in a mask for
 * each element seen. Once the structure ends, the mask must equal 127 before the constructor runs,
 * and serialize writes the same elements in the same index order.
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

@OptIn(InternalSerializationApi::class)
object DailyMessageResourceSerializer : GeneratedSerializer<DailyMessageResource> {
    /**
     * None of the seven elements is optional. The order of the addElement calls defines indices 0
     * to 6, which every decode and encode call below relies on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.DailyMessageResource", this, 7).apply {
        addElement("id", false)
        addElement("message_type", false)
        addElement("day", false)
        addElement("title", false)
        addElement("body", false)
        addElement("supervisor", false)
        addElement("article_id_list", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val local = DailyMessageResource.Companion
        // Index-aligned with the descriptor: three ints, two strings, a nullable string at 5 and,
        // at 6, the value of entry 6 of DailyMessageResource.Companion.serializers.
        return arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, local.serializers[6].value)
    }

    override fun deserialize(decoder: Decoder): DailyMessageResource {
        var local = decoder
        var local1 = descriptor
        val compositeDecoder: CompositeDecoder = local.beginStructure(local1)
        val local2 = DailyMessageResource.Companion.serializers
        // Stays null until element 6 decodes, and the mask check guarantees that has happened
        // before the !! in the constructor call.
        var articleIdList = null as List<Int>?
        var reading = true
        var idx = 0
        // Receives element 0, which serialize writes from value.id.
        var typeTag = 0
        var messageType = 0
        var day = 0
        var title = null as String?
        var body = null as String?
        var supervisor = null as String?
        if (compositeDecoder.decodeSequentially()) {
            // In sequential decoding the format guarantees all elements in index order, so indices
            // are not requested.
            typeTag = compositeDecoder.decodeIntElement(local1, 0)
            messageType = compositeDecoder.decodeIntElement(local1, 1)
            day = compositeDecoder.decodeIntElement(local1, 2)
            title = compositeDecoder.decodeStringElement(local1, 3)
            body = compositeDecoder.decodeStringElement(local1, 4)
            supervisor = compositeDecoder.decodeNullableSerializableElement(local1, 5, String.serializer(), supervisor)
            articleIdList = compositeDecoder.decodeSerializableElement<List<Int>>(local1, 6, local2[6].value as DeserializationStrategy<List<Int>>, articleIdList)
            // 127 is bits 1 through 64 together, marking all seven elements as read.
            idx = 127
        } else {
            reading = true
            while (reading) {
                // -1 ends the loop, and indices above 6 throw UnknownFieldException rather than
                // being skipped.
                var fieldIndex = compositeDecoder.decodeElementIndex(local1)
                when (fieldIndex) {
                    -1 -> reading = false
                    0 -> {
                        typeTag = compositeDecoder.decodeIntElement(local1, 0)
                        // Bits accumulate with or, so a duplicated element leaves the mask
                        // unchanged while its later value replaces the earlier one.
                        idx = idx or 1
                    }
                    1 -> {
                        messageType = compositeDecoder.decodeIntElement(local1, 1)
                        idx = idx or 2
                    }
                    2 -> {
                        day = compositeDecoder.decodeIntElement(local1, 2)
                        idx = idx or 4
                    }
                    3 -> {
                        title = compositeDecoder.decodeStringElement(local1, 3)
                        idx = idx or 8
                    }
                    4 -> {
                        body = compositeDecoder.decodeStringElement(local1, 4)
                        idx = idx or 16
                    }
                    5 -> {
                        // Supervisor may decode to null, and the current value is passed as the
                        // previous one.
                        supervisor = compositeDecoder.decodeNullableSerializableElement(local1, 5, String.serializer(), supervisor)
                        idx = idx or 32
                    }
                    6 -> {
                        articleIdList = compositeDecoder.decodeSerializableElement<List<Int>>(local1, 6, local2[6].value as DeserializationStrategy<List<Int>>, articleIdList)
                        idx = idx or 64
                    }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }
        compositeDecoder.endStructure(local1)
        // Every element is required
        if (127 != (idx and 127)) {
            // Example: with body absent the mask is 111 (127 minus 16). Since 111 differs from
            // 127, a missing-field error naming body is thrown.
            throwMissingFieldException(idx, 127, local1)
        }
        // Element 0 goes first as the id, and only supervisor may be null here.
        return DailyMessageResource(typeTag, messageType, day, title!!, body!!, supervisor, articleIdList!!)
    }

    /**
     * Encodes every property at its descriptor index. Supervisor goes through a nullable
     * serializer, so a null value is kept.
     */
    override fun serialize(encoder: Encoder, value: DailyMessageResource) {
        val local = encoder
        val local1 = descriptor
        val compositeEncoder: CompositeEncoder = local.beginStructure(local1)
        val local2 = DailyMessageResource.Companion.serializers
        compositeEncoder.encodeIntElement(local1, 0, value.id)
        compositeEncoder.encodeIntElement(local1, 1, value.messageType)
        compositeEncoder.encodeIntElement(local1, 2, value.day)
        compositeEncoder.encodeStringElement(local1, 3, value.title)
        compositeEncoder.encodeStringElement(local1, 4, value.body)
        compositeEncoder.encodeNullableSerializableElement(local1, 5, String.serializer(), value.supervisor)
        compositeEncoder.encodeSerializableElement<List<Int>>(local1, 6, local2[6].value as SerializationStrategy<List<Int>>, value.articleIdList)
        compositeEncoder.endStructure(local1)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
