@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.article

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object FavoriteArticleApiRequestSerializer : GeneratedSerializer<FavoriteArticleApiRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApiRequest", this, 1).also { it.addElement("article_id", false) }

    /**
     * A single Int element at index 0, matching "article_id".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    public override fun deserialize(decoder: Decoder): FavoriteArticleApiRequest {
        var seen1 = 0
        // The default 0 is never returned for absent input. Without "article_id", bit 1 stays
        // clear and the constructor throws.
        var local0 = 0
        val output = decoder.beginStructure(descriptor)
        // Sequential input always includes article_id, so seen1 is set to 1 directly.
        if (output.decodeSequentially()) {
            local0 = output.decodeIntElement(descriptor, 0)
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // -1 ends the object. Any index besides 0 throws.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> { local0 = output.decodeIntElement(descriptor, 0)
                    i = i or 1
                }


                else -> throw UnknownFieldException(index)
            }

        }
            seen1 = i
        }
        output.endStructure(descriptor)
        return FavoriteArticleApiRequest(seen1, local0)
    }

    override fun serialize(encoder: Encoder, value: FavoriteArticleApiRequest) {
        val output = encoder.beginStructure(descriptor)
        // Always writes article_id, including when it is 0.
        output.encodeIntElement(descriptor, 0, value.articleId)
        output.endStructure(descriptor)
    }
}
