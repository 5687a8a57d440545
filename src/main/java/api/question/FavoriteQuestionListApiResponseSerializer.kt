@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Indices 0–2 are shared by the descriptor, the `seen` bits (1, 2, 4) and the serializers array;
 * reordering any one of them breaks the others.
 */
object FavoriteQuestionListApiResponseSerializer :
    GeneratedSerializer<FavoriteQuestionListApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionListApiResponse",
            this,
            3
        )
            .apply {
                addElement("contents", false)
                // min_id and max_id may hold null but are still marked required: the key must
                // appear, and null is allowed as its value.
                addElement("min_id", false)
                addElement("max_id", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 0 has a cached serializer, so the `!!` holds only there; the two ids use
        // nullable Int serializers built inline.
        val lazySerializers = FavoriteQuestionListApiResponse.serializers
        return arrayOf(
            lazySerializers[0]!!.value as KSerializer<*>,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): FavoriteQuestionListApiResponse {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = FavoriteQuestionListApiResponse.serializers
        var seen = 0
        var local0: List<QuestionResource>? = null
        var local1: Int? = null
        var local2: Int? = null
        // 7 is 0b111, which counts all three fields as read when the format decodes sequentially.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0]!!.value as KSerializer<*>, null) as List<QuestionResource>?
            local1 = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null) as Int?
            local2 = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null) as Int?
            seen = 7
        } else {
            var input = true
            while (input) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // The earlier value is passed so that a repeated key merges with or
                        // replaces the list already read.
                        local0 = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0]!!.value as KSerializer<*>, local0) as List<QuestionResource>?
                        seen = seen or 1
                    }
                    1 -> {
                        // The nullable variant accepts an explicit null and still sets the bit, so
                        // null counts as present.
                        local1 = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1) as Int?
                        seen = seen or 2
                    }
                    2 -> {
                        local2 = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2) as Int?
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // With seen below 7, for example 3 when max_id never arrived, the constructor throws a
        // missing-field exception.
        return FavoriteQuestionListApiResponse(
            seen1 = seen,
            contents = local0,
            minId = local1,
            maxId = local2
        )
    }

    override fun serialize(encoder: Encoder, value: FavoriteQuestionListApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, FavoriteQuestionListApiResponse.serializers[0]!!.value as SerializationStrategy<List<QuestionResource>>, value.contents)
        // Null is written as an explicit value, which keeps the key present so this serializer can
        // read the output back.
        composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.minId)
        composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.maxId)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
