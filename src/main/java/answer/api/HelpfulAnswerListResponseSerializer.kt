/*
 * Serializes HelpfulAnswerListApiResponse as three required keys: answers, min_id and max_id. The
 * two ids may be null but must still appear. The list serializer comes from the first lazy entry
 * of HelpfulAnswerListApiResponse.CHILD_SERIALIZERS and is used for both decoding and encoding,
 * while the ids use the built-in Int serializer made nullable. deserialize fills a three-bit mask
 * as elements arrive and throws before construction unless every bit is set. serialize writes the
 * elements in index order 0, 1, 2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package answer.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HelpfulAnswerListResponseSerializer : GeneratedSerializer<HelpfulAnswerListApiResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.answer.HelpfulAnswerListApiResponse",
            this,
            3
        )
        // The order of registration fixes the indices 0, 1 and 2 used in deserialize and
        // serialize, and all three keys are flagged as not optional.
        pluginClass.addElement("answers", false)
        pluginClass.addElement("min_id", false)
        pluginClass.addElement("max_id", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This order must match the element indices. The ids are nullable, so an explicit null is
        // accepted for them.
        return arrayOf(
            HelpfulAnswerListApiResponse.CHILD_SERIALIZERS[0].value,
            Int.serializer().nullable,
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): HelpfulAnswerListApiResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = HelpfulAnswerListApiResponse.CHILD_SERIALIZERS
        // answers is held as Any? and cast at construction, because the lazy entry is typed with a
        // star projection.
        var answers: Any?
        var minId: Int?
        var maxId: Int?
        var compositeMask: Int
        if (compositeDecoder.decodeSequentially()) {
            answers = compositeDecoder.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, null)
            minId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            maxId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            // 7 is binary 111, meaning all three elements are present, as sequential mode delivers
            // them.
            compositeMask = 7
        } else {
            // Bit set of the elements read; the check before construction asks that all were present
            var decodedObject = 0
            // Each read passes the current value as the previous one, so these nulls are what the
            // first occurrence of each key sees.
            answers = null
            minId = null
            maxId = null
            var next = true
            while (next) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    next = false
                } else if (decodeElementIndex == 0) {
                    answers = compositeDecoder.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, answers)
                    // Bit values: answers 1, min_id 2, max_id 4.
                    decodedObject = decodedObject or 1
                } else if (decodeElementIndex == 1) {
                    minId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), minId)
                    decodedObject = decodedObject or 2
                } else if (decodeElementIndex == 2) {
                    maxId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), maxId)
                    decodedObject = decodedObject or 4
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
            // For example, input with answers and max_id but no min_id key gives a mask of 1 or 4,
            // which is 5.
            compositeMask = decodedObject
        }
        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // 5 and 7 is 5, not 7, so a missing-field error is thrown. An explicit "min_id": null
            // would have set bit 2 and passed.
            if (7 != (compositeMask and 7)) kotlinx.serialization.internal.throwMissingFieldException(compositeMask, 7, descriptor)
            // Bit 1 shows answers was decoded, so the double cast only narrows its type from Any?.
            HelpfulAnswerListApiResponse(
                answers as List<AnswerContent>? as List<AnswerContent>,
                minId as Int?,
                maxId as Int?,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: HelpfulAnswerListApiResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = HelpfulAnswerListApiResponse.CHILD_SERIALIZERS
        // This unchecked cast restores the list element type lost in the star-projected lazy
        // entry.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            lazySerializers[0].value as SerializationStrategy<List<AnswerContent>>,
            value.answers
        )
        // The ids use the nullable path so that a null value goes to the encoder rather than to
        // Int.serializer().
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.minId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.maxId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}
