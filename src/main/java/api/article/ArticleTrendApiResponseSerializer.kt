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
import kotlinx.serialization.builtins.nullable

@OptIn(InternalSerializationApi::class)
object ArticleTrendApiResponseSerializer : GeneratedSerializer<ArticleTrendApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleTrendApiResponse", this, 1).also { it.addElement("articles", false) }

    /**
     * Wrapped as nullable: "articles" must be present, but may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf((ArticleTrendApiResponse.lazySerializers[0].value as KSerializer<List<*>>).nullable)

    public override fun deserialize(decoder: Decoder): ArticleTrendApiResponse {
        var seen1 = 0
        var local0: List<*>? = null
        val output = decoder.beginStructure(descriptor)
        // All elements arrive in order here, so seen1 is 1 even when the decoded list is null.
        if (output.decodeSequentially()) {
            local0 = output.decodeNullableSerializableElement(descriptor, 0, ArticleTrendApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>?>, null)
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // -1 ends the loop. An index other than 0 throws.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // Decoding with the earlier value lets a repeated key overwrite it. A null
                        // value still sets the presence bit.
                        local0 = output.decodeNullableSerializableElement(descriptor, 0, ArticleTrendApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>?>, local0)
                        i = i or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            seen1 = i
        }
        output.endStructure(descriptor)
        return ArticleTrendApiResponse(seen1, local0)
    }

    override fun serialize(encoder: Encoder, value: ArticleTrendApiResponse) {
        val output = encoder.beginStructure(descriptor)
        // A null list is passed through as null, so the key is kept on output.
        output.encodeNullableSerializableElement(descriptor, 0, ArticleTrendApiResponse.lazySerializers[0].value as SerializationStrategy<List<*>>, value.articles)
        output.endStructure(descriptor)
    }
}
