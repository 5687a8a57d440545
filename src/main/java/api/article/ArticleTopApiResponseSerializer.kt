package api.article

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * ArticleTopApiResponseのシリアライザ
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ArticleTopApiResponseSerializer : GeneratedSerializer<ArticleTopApiResponse> {

    /**
     * Built lazily on first use. With PUBLICATION several threads may each build one, but all of
     * them see the same published instance afterwards. Slot 0 serves element 0.
     */
    private val serializers = arrayOf<Lazy<KSerializer<*>>>(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ArticleTopContentsResourceResponse.serializer()) },
    )

    /**
     * The element names added below are the JSON keys. Their order sets each element's index and
     * the presence bit it owns.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.article.ArticleTopApiResponse",
        this,
        1,
    ).also {
        // false makes "contents" required, so deserialize throws when the key is absent. An empty
        // array is still accepted.
        it.addElement("contents", false)
    }

    override fun serialize(encoder: Encoder, value: ArticleTopApiResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(
            desc,
            0,
            serializers[0].value as SerializationStrategy<List<ArticleTopContentsResourceResponse>>,
            value.contents
        )
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializers[0].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): ArticleTopApiResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        var local0: List<ArticleTopContentsResourceResponse>? = null
        // Formats that return true here emit elements in index order without indices, so each
        // element is read exactly once.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(
                desc,
                0,
                serializers[0].value as DeserializationStrategy<List<ArticleTopContentsResourceResponse>>,
                local0
            )
            bits0 = bits0 or 1
        } else {
            var flag = true
            while (flag) {
                // Keys may come in any order on this path. A repeated key is decoded again with
                // the earlier value passed in as the previous value.
                var decodeElementIndex = composite.decodeElementIndex(desc)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(
                            desc,
                            0,
                            serializers[0].value as DeserializationStrategy<List<ArticleTopContentsResourceResponse>>,
                            local0
                        )
                        bits0 = bits0 or 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (1 != (bits0 and 1)) {
            throwMissingFieldException(bits0, 1, desc)
        }
        // Bit 0 is only set after the non-null list serializer has run, so local0 is non-null past
        // the check.
        return ArticleTopApiResponse(local0!!)
    }
}
