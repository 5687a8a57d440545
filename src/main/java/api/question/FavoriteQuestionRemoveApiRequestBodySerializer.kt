@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package api.question

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A single required int, question_id, sits at index 0, which matches bit 1 of `seen`.
 */
object FavoriteQuestionRemoveApiRequestBodySerializer : GeneratedSerializer<FavoriteQuestionRemoveApiRequestBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.question.FavoriteQuestionRemoveApiRequestBody", this, 1)
            .apply {
                addElement("question_id", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): FavoriteQuestionRemoveApiRequestBody {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        // 0 is only a placeholder; without bit 1 the constructor throws, so a missing id never
        // becomes 0.
        var local0 = 0
        if (composite.decodeSequentially()) {
            local0 = composite.decodeIntElement(descriptor, 0)
            seen = 1
        } else {
            var input = true
            while (input) {
                // -1 signals the end of the object; any other unknown index throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // A repeated key overwrites the earlier value because primitives carry no
                        // merge state.
                        local0 = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The closing token is consumed before construction checks `seen`.
        composite.endStructure(descriptor)
        return FavoriteQuestionRemoveApiRequestBody(seen1 = seen, questionId = local0)
    }

    override fun serialize(encoder: Encoder, value: FavoriteQuestionRemoveApiRequestBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.questionId)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
