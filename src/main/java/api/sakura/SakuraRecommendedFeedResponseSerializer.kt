package api.sakura

import hp.d1
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the feed response: a list of entries under "contents" and an Int under "count".
 */
public object SakuraRecommendedFeedResponseSerializer : GeneratedSerializer<SakuraRecommendedFeedResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.sakura.SakuraRecommendedFeedResponse", this, 2)
        pluginClass.addElement("contents", false)
        pluginClass.addElement("count", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer comes from the companion's lazy table, so one instance is built on
        // first use and shared here.
        val lazies = SakuraRecommendedFeedResponse.lazySerializers
        return arrayOf(
            lazies[0]!!.value as KSerializer<*>, 
            IntSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): SakuraRecommendedFeedResponse {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        val lazies = SakuraRecommendedFeedResponse.lazySerializers
        var contents: List<SakuraRecommendedFeedContentResource>?
        var count: Int
        var bits: Int
        if (dec.decodeSequentially()) {
            // The lazy table is typed KSerializer<*>, so the result is cast. Slot 0 always holds a
            // list serializer of entries.
            contents = dec.decodeSerializableElement(desc, 0, lazies[0]!!.value as DeserializationStrategy<*>, null) as List<SakuraRecommendedFeedContentResource>
            count = dec.decodeIntElement(desc, 1)
            bits = 3
        } else {
            // In keyed mode count stays 0 and contents stays null until their keys are read. Each
            // key read sets bit 1 or bit 2.
            count = 0
            var loop = true
            contents = null
            bits = 0
            while (loop) {
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    -1 -> loop = false
                    0 -> {
                        contents = dec.decodeSerializableElement(desc, 0, lazies[0]!!.value as DeserializationStrategy<*>, contents) as List<SakuraRecommendedFeedContentResource>?
                        bits = bits or 1
                    }
                    1 -> {
                        // count is stored as sent and is not compared with the size of contents.
                        count = dec.decodeIntElement(desc, 1)
                        bits = bits or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // The constructor requires mask 3.
        return SakuraRecommendedFeedResponse(bits, contents, count)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: SakuraRecommendedFeedResponse) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // Encoding uses the same lazy list serializer as decoding, so the two directions match.
        enc.encodeSerializableElement(desc, 0, SakuraRecommendedFeedResponse.lazySerializers[0]!!.value as SerializationStrategy<List<SakuraRecommendedFeedContentResource>>, value.contents)
        enc.encodeIntElement(desc, 1, value.count)
        enc.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return d1.b
    }
}
