/*
 * Serializes ArticleDailyMessageRelatedApiResponse as a structure with one required "articles"
 * list. Unlike the sibling serializers, deserialize checks the seen mask itself after endStructure
 * and only then calls the single-argument constructor, so no seen1 constructor is involved. Every
 * direction takes the list serializer from the class's lazySerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.article

import app.network.resource.ArticleResource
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
object ArticleDailyMessageRelatedApiResponseSerializer : GeneratedSerializer<ArticleDailyMessageRelatedApiResponse> {
    /**
     * "articles" is registered as non-optional, which the inline mask check below enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.article.ArticleDailyMessageRelatedApiResponse", this, 1).also { it.addElement("articles", false) }

    /**
     * The unchecked cast only widens the lazy value's type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArticleDailyMessageRelatedApiResponse.lazySerializers[0].value as KSerializer<*>)

    public override fun deserialize(decoder: Decoder): ArticleDailyMessageRelatedApiResponse {
        var seen1 = 0
        var local0: List<*>? = null
        val output = decoder.beginStructure(descriptor)
        // A sequential decoder guarantees the element is present, so the mask becomes 1 without
        // looking at indexes.
        if (output.decodeSequentially()) {
            local0 = output.decodeSerializableElement(descriptor, 0, ArticleDailyMessageRelatedApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, null)
            seen1 = 1
        } else {
            var input = true
            var i = 0
            while (input) {
                // Each pass gets the next element index. -1 ends the loop, and an unexpected index
                // throws UnknownFieldException.
                when (val index = output.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        // A repeated key re-decodes with the prior list as the previous value, and
                        // the later result wins.
                        local0 = output.decodeSerializableElement(descriptor, 0, ArticleDailyMessageRelatedApiResponse.lazySerializers[0].value as DeserializationStrategy<List<*>>, local0)
                        i = i or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // i is 0 when the input had no "articles" key.
            seen1 = i
        }
        // Closes the structure before validation, so a missing-field error is raised only after
        // the whole object was consumed.
        output.endStructure(descriptor)
        return kotlin.run {
            // If "articles" never appeared, seen1 is 0 and this throws before any instance exists;
            // a present empty list passes.
            if (1 != (seen1 and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen1, 1, descriptor)
            // Unchecked cast of the decoded list; the element types were fixed by the list
            // serializer used to read it.
            ArticleDailyMessageRelatedApiResponse(
                local0 as List<ArticleResource>,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ArticleDailyMessageRelatedApiResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writes the same element index 0 that deserialize expects.
        output.encodeSerializableElement(descriptor, 0, ArticleDailyMessageRelatedApiResponse.lazySerializers[0].value as SerializationStrategy<List<*>>, value.articles)
        output.endStructure(descriptor)
    }
}
