package api.article

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ArticleDailyMessageApiResponseSerializer : GeneratedSerializer<ArticleDailyMessageApiResponse> {
    /**
     * One required element, "articles". The false flag means an absent key makes the constructor
     * throw.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleDailyMessageApiResponse", this, 1).also { it.addElement("articles", false) }

    /**
     * Index 0 uses the lazily built list serializer. The same instance is cast for decoding and
     * encoding below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArticleDailyMessageApiResponse.lazySerializers[0].value as KSerializer<*>)

    public override fun deserialize(decoder: Decoder): ArticleDailyMessageApiResponse {
        var seen1 = 0
        var local0: List<*>? = null
        val output = decoder.beginStructure(descriptor)
        // Sequential decoding guarantees index 0 is present, so it is read with no prior value and
        // seen1 is 1.
        if (output.decodeSequentially()) {
            local0 = output.decodeSerializableElement(descriptor, 0, ArticleDailyMessageApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, null)
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // -1 signals the end of the object. Other indices throw UnknownFieldException.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // Reusing the earlier list as the prior value handles a repeated
                        // "articles" key.
                        local0 = output.decodeSerializableElement(descriptor, 0, ArticleDailyMessageApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, local0)
                        i = i or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            seen1 = i
        }
        // Ends the structure only after reading, so the format can verify the object is closed.
        output.endStructure(descriptor)
        return ArticleDailyMessageApiResponse(seen1, local0)
    }

    override fun serialize(encoder: Encoder, value: ArticleDailyMessageApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ArticleDailyMessageApiResponse.lazySerializers[0].value as SerializationStrategy<List<*>>, value.articles)
        output.endStructure(descriptor)
    }
}
