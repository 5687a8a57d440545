/*
 * Converts SakuraTopMixFeedContentResource with kotlinx.serialization using two required elements:
 * logic at index 0 and data at index 1. The data element is handled by
 * QuestionContentApiResponseSerializer and stored as questionData. deserialize takes the
 * sequential path when the decoder allows it; otherwise it loops over reported indices, marking
 * each in a bitmask for the internal constructor to check. serialize writes both elements in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.sakura

import api.question.QuestionContentApiResponse
import api.question.QuestionContentApiResponseSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object SakuraTopMixFeedContentResourceSerializer : GeneratedSerializer<SakuraTopMixFeedContentResource> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.sakura.SakuraTopMixFeedContentResource", this, 2)
        pluginClass.addElement("logic", false)
        // Input must carry the payload under the key "data", not questionData.
        pluginClass.addElement("data", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, 
            QuestionContentApiResponseSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): SakuraTopMixFeedContentResource {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var logic: String?
        var questionData: QuestionContentApiResponse?
        var bits: Int
        // Sequential mode yields both elements in index order, so the mask is set to 3 directly.
        if (dec.decodeSequentially()) {
            logic = dec.decodeStringElement(desc, 0)
            questionData = dec.decodeSerializableElement(desc, 1, QuestionContentApiResponseSerializer, null) as QuestionContentApiResponse
            bits = 3
        } else {
            // These are null placeholders: whichever element is absent leaves its bit clear and is
            // reported by the constructor.
            logic = null
            var loop = true
            questionData = null
            bits = 0
            while (loop) {
                // -1 ends decoding, and indices other than 0 and 1 throw UnknownFieldException.
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    -1 -> loop = false
                    0 -> {
                        logic = dec.decodeStringElement(desc, 0)
                        bits = bits or 1
                    }
                    1 -> {
                        // A repeated "data" key passes the payload read so far as the previous
                        // value.
                        questionData = dec.decodeSerializableElement(desc, 1, QuestionContentApiResponseSerializer, questionData)
                        bits = bits or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure opened by beginStructure, before the entry is built.
        dec.endStructure(desc)
        return SakuraTopMixFeedContentResource(bits, logic, questionData)
    }

    /**
     * Writes logic and then the payload under "data", matching the descriptor order.
     */
    public override fun serialize(encoder: Encoder, value: SakuraTopMixFeedContentResource) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.logic)
        enc.encodeSerializableElement(desc, 1, QuestionContentApiResponseSerializer, value.questionData)
        enc.endStructure(desc)
    }

    /**
     * The class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
