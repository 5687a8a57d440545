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
object ArticleAdFrameReservationApiResponseSerializer : GeneratedSerializer<ArticleAdFrameReservationApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleAdFrameReservationApiResponse", this, 1).also { it.addElement("articles", false) }

    /**
     * The list serializer comes from the response's lazy holder and is built on first use. Its
     * element type is not fixed here, which is why each use below casts it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArticleAdFrameReservationApiResponse.lazySerializers[0].value as KSerializer<*>)

    public override fun deserialize(decoder: Decoder): ArticleAdFrameReservationApiResponse {
        var seen1 = 0
        var local0: List<*>? = null
        val output = decoder.beginStructure(descriptor)
        // Sequential input carries every element in order, so index 0 is read once with no prior
        // value. seen1 becomes 1, meaning all fields are present.
        if (output.decodeSequentially()) {
            local0 = output.decodeSerializableElement(descriptor, 0, ArticleAdFrameReservationApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, null)
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // -1 ends the loop. Unknown indices throw instead of being ignored.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // A repeated "articles" key decodes again with the earlier list as the
                        // prior value.
                        local0 = output.decodeSerializableElement(descriptor, 0, ArticleAdFrameReservationApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, local0)
                        i = i or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Only bit 0 can be set here. A missing key leaves seen1 at 0 and the constructor
            // throws.
            seen1 = i
        }
        output.endStructure(descriptor)
        return ArticleAdFrameReservationApiResponse(seen1, local0)
    }

    override fun serialize(encoder: Encoder, value: ArticleAdFrameReservationApiResponse) {
        val output = encoder.beginStructure(descriptor)
        // Always writes the element, including an empty list.
        output.encodeSerializableElement(descriptor, 0, ArticleAdFrameReservationApiResponse.lazySerializers[0].value as SerializationStrategy<List<*>>, value.articles)
        output.endStructure(descriptor)
    }
}
