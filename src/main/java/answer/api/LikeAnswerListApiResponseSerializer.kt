/*
 * Converts the like-list response by hand between its serialized form and
 * LikeAnswerListApiResponse, with three required elements: answers, min_id and max_id. The answers
 * list uses the serializer held lazily in LikeAnswerListApiResponse.lazySerializers, and both ids
 * use a nullable Int serializer. deserialize records each element it reads as a bit in a mask and
 * builds the object only when all three bits are set, while serialize writes all three elements in
 * descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LikeAnswerListApiResponseSerializer : GeneratedSerializer<LikeAnswerListApiResponse> {
    /**
     * Element indexes 0, 1 and 2 map to mask bits 1, 2 and 4 in deserialize, so the full mask is
     * 7.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.answer.LikeAnswerListApiResponse",
        this,
        3
    ).apply {
        addElement("answers", false)
        addElement("min_id", false)
        addElement("max_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The !! requires slot 0 of lazySerializers to be filled, and value creates the list
        // serializer on first use.
        val answersSerializer = LikeAnswerListApiResponse.lazySerializers[0]!!.value
        val intSerializer = Int.serializer()
        // Wrapping the ids as nullable lets an explicit null be read and written for min_id and
        // max_id.
        return arrayOf(answersSerializer, intSerializer.nullable, intSerializer.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LikeAnswerListApiResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var answers: List<*>? = null
        var minId: Int? = null
        var maxId: Int? = null
        // Bitmask of the elements read, checked by the constructor
        var i: Int
        // Without sequential decoding, elements may come in any order, so each index picks its
        // branch and ORs its bit into i until -1 ends the loop.
        if (!compositeDecoder.decodeSequentially()) {
            i = 0
            while (reading) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw UnknownFieldException(index)
                            }
                            maxId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), maxId)
                            i = i or 4
                        } else {
                            minId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), minId)
                            i = i or 2
                        }
                    } else {
                        answers = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            LikeAnswerListApiResponse.lazySerializers[0]!!.value as DeserializationStrategy<List<*>>,
                            answers
                        )
                        i = i or 1
                    }
                } else {
                    reading = false
                }
            }
        } else {
            // In sequential mode all three elements are read in descriptor order, so every bit is
            // set at once.
            answers = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                LikeAnswerListApiResponse.lazySerializers[0]!!.value as DeserializationStrategy<List<*>>,
                null
            )
            val intSerializer = Int.serializer()
            minId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, intSerializer, null)
            maxId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, intSerializer, null)
            i = 7
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // A null max_id still counts as present, and only an absent key leaves its bit clear:
            // with answers and min_id but no max_id, i is 1 or 2 = 3, and 3 and 7 is 3, not 7, so
            // the missing-field exception is thrown.
            if (7 != (i and 7)) kotlinx.serialization.internal.throwMissingFieldException(i, 7, descriptor)
            // The casts are unchecked, so the list's element type is not verified here.
            LikeAnswerListApiResponse(
                answers as List<AnswerContent>,
                minId as Int?,
                maxId as Int?,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: LikeAnswerListApiResponse) {
        var compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            LikeAnswerListApiResponse.lazySerializers[0]!!.value as SerializationStrategy<List<*>>,
            value.answers
        )
        // Both ids go through encodeNullableSerializableElement, so a null value reaches the
        // encoder as null rather than failing.
        var intSerializer = Int.serializer()
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.minId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, intSerializer, value.maxId)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
