package api.article

import app.network.resource.ArticleResource
import app.network.resource.ArticleResourceSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ArticleTopContentSerializer : GeneratedSerializer<ArticleTopContent> {
    /**
     * One element, "article", at index 0. The false flag marks it required, so input without the
     * key fails in the constructor rather than defaulting.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.article.ArticleTopApiResponse.Content",
            this,
            1
        ).also { it.addElement("article", false) }

    /**
     * Entries must follow element index order. Index 0 is the article serializer used in both
     * decoding paths below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArticleResourceSerializer)

    public override fun deserialize(decoder: Decoder): ArticleTopContent {
        var seen1 = 0
        var local0: ArticleResource? = null
        val output = decoder.beginStructure(descriptor)
        // A sequential decoder supplies every element once, in descriptor order. So index 0 is
        // read directly and seen1 is set to all bits.
        if (output.decodeSequentially()) {
            local0 = output.decodeSerializableElement(descriptor, 0, ArticleResourceSerializer, null) as ArticleResource
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // -1 means the object has ended. Any index other than 0 throws rather than being
                // skipped.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // Passing the earlier value lets a repeated key be merged or replaced by
                        // the article serializer.
                        local0 = output.decodeSerializableElement(descriptor, 0, ArticleResourceSerializer, local0) as ArticleResource
                        i = i or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            seen1 = i
        }
        // Closes the structure only after the last read, so the format can check and consume the
        // object's end.
        output.endStructure(descriptor)
        return ArticleTopContent(seen1, local0)
    }

    override fun serialize(encoder: Encoder, value: ArticleTopContent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ArticleResourceSerializer, value.article)
        output.endStructure(descriptor)
    }
}
