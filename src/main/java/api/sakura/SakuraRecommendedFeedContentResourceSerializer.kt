package api.sakura

import api.question.QuestionContentApiResponse
import api.question.QuestionContentApiResponseSerializer
import hp.d1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for one recommended-feed entry: the strings type and logic, plus a question payload
 * stored under the key "data".
 */
public object SakuraRecommendedFeedContentResourceSerializer : GeneratedSerializer<SakuraRecommendedFeedContentResource> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.sakura.SakuraRecommendedFeedContentResource", this, 3)
        pluginClass.addElement("type", false)
        pluginClass.addElement("logic", false)
        // The key "data" maps to the questionData property.
        pluginClass.addElement("data", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, 
            StringSerializer, 
            QuestionContentApiResponseSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): SakuraRecommendedFeedContentResource {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var type: String?
        var logic: String?
        var questionData: QuestionContentApiResponse?
        var bits: Int
        // In sequential mode all three elements arrive in order, so the mask is 7 (binary 111).
        if (dec.decodeSequentially()) {
            type = dec.decodeStringElement(desc, 0)
            logic = dec.decodeStringElement(desc, 1)
            // A null previous value means the payload is decoded fresh.
            questionData = dec.decodeSerializableElement(desc, 2, QuestionContentApiResponseSerializer, null) as QuestionContentApiResponse
            bits = 7
        } else {
            type = null
            var loop = true
            logic = null
            questionData = null
            bits = 0
            // In keyed mode type sets bit 1, logic sets bit 2 and data sets bit 4. An absent key
            // leaves its bit clear and its value null.
            while (loop) {
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    -1 -> loop = false
                    0 -> {
                        type = dec.decodeStringElement(desc, 0)
                        bits = bits or 1
                    }
                    1 -> {
                        logic = dec.decodeStringElement(desc, 1)
                        bits = bits or 2
                    }
                    2 -> {
                        // The value read so far is passed as the previous value, in case the same
                        // key appears again.
                        questionData = dec.decodeSerializableElement(desc, 2, QuestionContentApiResponseSerializer, questionData)
                        bits = bits or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // The constructor requires all three bits before any value is used.
        return SakuraRecommendedFeedContentResource(bits, type, logic, questionData)
    }

    public override fun serialize(encoder: Encoder, value: SakuraRecommendedFeedContentResource) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.type)
        enc.encodeStringElement(desc, 1, value.logic)
        // The payload is written with the same serializer that reads it, so a round trip keeps its
        // shape.
        enc.encodeSerializableElement(desc, 2, QuestionContentApiResponseSerializer, value.questionData)
        enc.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return d1.b
    }
}
