package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ArticleResource with eight required elements. Indices 0 to 7 must line up across
 * the descriptor, childSerializers, decode and encode.
 */
@OptIn(InternalSerializationApi::class)
internal object ArticleResourceSerializer : GeneratedSerializer<ArticleResource> {


    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ArticleResource", this, 8).apply {
        addElement("id", false)
        addElement("title", false)
        addElement("image_url", false)
        addElement("cover_image_url", false)
        addElement("is_sponsored", false)
        addElement("sponsor", false)
        addElement("is_premium", false)
        addElement("mamari_user", false)
    }

    /**
     * Element 7 uses MamariUserResourceSerializer directly rather than a companion lookup.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        Boolean.serializer(),
        MamariUserResourceSerializer
    )

    override fun deserialize(decoder: Decoder): app.network.resource.ArticleResource {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var id = 0
        var mamariUser : app.network.resource.MamariUserResource? = null
        var isSponsored = false
        var title: String? = null
        var sponsor: String? = null
        var imageUrl: String? = null
        var isPremium = false
        var coverImageUrl: String? = null
        var seen = 0
        // Sequential formats read all eight elements in order, so every bit is set: 255 is
        // 0b11111111.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            imageUrl = composite.decodeStringElement(descriptor, 2)
            coverImageUrl = composite.decodeStringElement(descriptor, 3)
            isSponsored = composite.decodeBooleanElement(descriptor, 4)
            sponsor = composite.decodeStringElement(descriptor, 5)
            isPremium = composite.decodeBooleanElement(descriptor, 6)
            mamariUser = composite.decodeSerializableElement(descriptor, 7, MamariUserResourceSerializer, null)
            seen = 255
        }
        else {
            var decoding = true
            // Element index i sets bit 2^i. For example, sponsor at index 5 sets 32 and
            // mamari_user at index 7 sets 128. Keys may arrive in any order.
            while (decoding) {
                val elementIndex = composite.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> {
                        decoding = false
                    }
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        imageUrl = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        coverImageUrl = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        isSponsored = composite.decodeBooleanElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        sponsor = composite.decodeStringElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        isPremium = composite.decodeBooleanElement(descriptor, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        // The earlier mamariUser is passed as the old value so that a repeated key
                        // goes through the same serializer.
                        mamariUser = composite.decodeSerializableElement(descriptor, 7, MamariUserResourceSerializer, mamariUser)
                        seen = seen or 128
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Argument order after the mask follows the descriptor order, not the order in which the
        // locals were declared.
        return ArticleResource(
            seen,
            id,
            title,
            imageUrl,
            coverImageUrl,
            isSponsored,
            sponsor,
            isPremium,
            mamariUser
        )
    }

    override fun serialize(encoder: Encoder, value: app.network.resource.ArticleResource) {
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.imageUrl)
        composite.encodeStringElement(descriptor, 3, value.coverImageUrl)
        composite.encodeBooleanElement(descriptor, 4, value.isSponsored)
        composite.encodeStringElement(descriptor, 5, value.sponsor)
        composite.encodeBooleanElement(descriptor, 6, value.isPremium)
        // Element 7 is written from value.user under the key "mamari_user".
        composite.encodeSerializableElement(descriptor, 7, MamariUserResourceSerializer, value.user)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
