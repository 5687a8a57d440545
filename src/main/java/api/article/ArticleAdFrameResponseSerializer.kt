/*
 * Reads and writes ArticleAdFrameResponse as a two-element structure: an int under "ad_frame_id"
 * and a nullable article under "article". deserialize gathers both values plus a two-bit seen mask
 * and hands them to the class's seen1 constructor, which throws unless both bits are set.
 * serialize writes both elements every time and emits null for an absent article rather than
 * dropping the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object ArticleAdFrameResponseSerializer : GeneratedSerializer<ArticleAdFrameResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleAdFrameResponse", this, 2).also {
                it.addElement("ad_frame_id", false)
                // Both elements are non-optional, so an explicit null article is accepted but an
                // absent key is not.
                it.addElement("article", false)
            }

    /**
     * Order matches descriptor indexes 0 and 1, and the article serializer is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), ArticleResourceSerializer.nullable)

    public override fun deserialize(decoder: Decoder): ArticleAdFrameResponse {
        var seen1 = 0
        // 0 is only a placeholder; the mask, not this value, tells whether ad_frame_id was read.
        var local0 = 0
        var local1: ArticleResource? = null
        val output = decoder.beginStructure(descriptor)
        // A sequential decoder supplies both elements in order, so the mask is set to 3 directly.
        if (output.decodeSequentially()) {
            local0 = output.decodeIntElement(descriptor, 0)
            local1 = output.decodeNullableSerializableElement(descriptor, 1, ArticleResourceSerializer, null) as ArticleResource?
            seen1 = 3
        } else {
            var input = true
            var i = 0
            while (input) {
                // Keys may arrive in any order, and each case ORs in its own bit. For example,
                // article then ad_frame_id gives i = 2, then 3.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> { local0 = output.decodeIntElement(descriptor, 0)
                    i = i or 1
                }
                // The earlier local1 is passed as the previous value, and the cast keeps the
                // result nullable.
                1 -> { local1 = output.decodeNullableSerializableElement(descriptor, 1, ArticleResourceSerializer, local1) as ArticleResource?
                    i = i or 2
                }
                else -> throw UnknownFieldException(index)
            }


        }
            // A missing key leaves its bit clear here. The constructor call below is where that
            // turns into an exception.
            seen1 = i
        }
        output.endStructure(descriptor)
        return ArticleAdFrameResponse(seen1, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: ArticleAdFrameResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.adFrameId)
        // Nullable encoding lets the format write an explicit null when value.article is null.
        output.encodeNullableSerializableElement(descriptor, 1, ArticleResourceSerializer, value.article)
        output.endStructure(descriptor)
    }
}
