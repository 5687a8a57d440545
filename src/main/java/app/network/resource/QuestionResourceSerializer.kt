@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.datetime.DateTime2

/**
 * Twelve elements. Indices 0 to 8 are required; 9 to 11 (user, additional_content, edited) are
 * optional and nullable. The cachedSerializers slots follow element indices, so slots 8 and 11
 * hold the DateTime2 serializers for created and edited.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object QuestionResourceSerializer : GeneratedSerializer<QuestionResource> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.QuestionResource", this, 12)
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("category_id", false)
        pluginDescriptor.addElement("content", false)
        pluginDescriptor.addElement("image", false)
        pluginDescriptor.addElement("image_url", false)
        pluginDescriptor.addElement("is_sensitive_image", false)
        pluginDescriptor.addElement("is_closed", false)
        pluginDescriptor.addElement("answered_status", false)
        pluginDescriptor.addElement("created", false)
        // Passing true marks the element optional, so the key may be absent for indices 9, 10 and
        // 11.
        pluginDescriptor.addElement("user", true)
        pluginDescriptor.addElement("additional_content", true)
        pluginDescriptor.addElement("edited", true)
        descriptor = pluginDescriptor
    }

    /**
     * The nullable entries describe elements 9 to 11. Slot 11 is untyped, so it is cast to
     * KSerializer<DateTime2> before .nullable is applied.
     */
    override fun childSerializers(): Array<out KSerializer<*>> {
        val cachedSerializers = QuestionResource.cachedSerializers
        return arrayOf (
                IntSerializer,
                IntSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                BooleanSerializer,
                BooleanSerializer,
                IntSerializer,
                cachedSerializers[8].value,
                UserShortResource.serializer().nullable,
                StringSerializer.nullable,
                (cachedSerializers[11].value as KSerializer<DateTime2>).nullable
            )
    }

    override fun deserialize(decoder: Decoder): QuestionResource {
        val composite = decoder.beginStructure(descriptor)
        val cachedSerializers = QuestionResource.cachedSerializers
        // one bit per element read; the constructor checks that all required ones are set
        var bitMask = 0
        var id = 0
        var categoryId = 0
        var content: String? = null
        var image: String? = null
        var imageUrl: String? = null
        var isSensitiveImage = false
        var isClosed = false
        var answeredStatus = 0
        var created: DateTime2? = null
        var user: UserShortResource? = null
        var additionalContent: String? = null
        var edited: DateTime2? = null
        // Sequential mode reads all twelve elements in order, including the optional ones with
        // null allowed. The mask is therefore 0xFFF (bits 0 to 11).
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            categoryId = composite.decodeIntElement(descriptor, 1)
            content = composite.decodeStringElement(descriptor, 2)
            image = composite.decodeStringElement(descriptor, 3)
            imageUrl = composite.decodeStringElement(descriptor, 4)
            isSensitiveImage = composite.decodeBooleanElement(descriptor, 5)
            isClosed = composite.decodeBooleanElement(descriptor, 6)
            answeredStatus = composite.decodeIntElement(descriptor, 7)
            created = composite.decodeSerializableElement(descriptor, 8, cachedSerializers[8].value as DeserializationStrategy<DateTime2>, null)
            user = composite.decodeNullableSerializableElement(descriptor, 9, UserShortResource.serializer(), null)
            additionalContent = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
            // The nullable decode call handles null itself, so the DateTime2 serializer passed in
            // stays non-null.
            edited = composite.decodeNullableSerializableElement(descriptor, 11, cachedSerializers[11].value as DeserializationStrategy<DateTime2>, null)
            bitMask = 0xFFF
        } else {
            var running = true
            while (running) {
                // Keys may come in any order, and repeats overwrite; object values get the earlier
                // value as the previous one. The required elements 0 to 8 make up mask 0x1FF. A
                // missing optional key leaves 0x200, 0x400 or 0x800 clear. An unknown index throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        categoryId = composite.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        content = composite.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        image = composite.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        imageUrl = composite.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        isSensitiveImage = composite.decodeBooleanElement(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        isClosed = composite.decodeBooleanElement(descriptor, 6)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        answeredStatus = composite.decodeIntElement(descriptor, 7)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        created = composite.decodeSerializableElement(descriptor, 8, cachedSerializers[8].value as DeserializationStrategy<DateTime2>, created)
                        bitMask = bitMask or 0x100
                    }
                    9 -> {
                        user = composite.decodeNullableSerializableElement(descriptor, 9, UserShortResource.serializer(), user)
                        bitMask = bitMask or 0x200
                    }
                    10 -> {
                        additionalContent = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, additionalContent)
                        bitMask = bitMask or 0x400
                    }
                    11 -> {
                        edited = composite.decodeNullableSerializableElement(descriptor, 11, cachedSerializers[11].value as DeserializationStrategy<DateTime2>, edited)
                        bitMask = bitMask or 0x800
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return QuestionResource(
            bitMask,
            id,
            categoryId,
            content,
            image,
            imageUrl,
            isSensitiveImage,
            isClosed,
            answeredStatus,
            created,
            user,
            additionalContent,
            edited
        )
    }

    override fun serialize(encoder: Encoder, value: QuestionResource) {
        val composite = encoder.beginStructure(descriptor)
        val cachedSerializers = QuestionResource.cachedSerializers
        // The optional values are read once into locals, so each null check and the write below it
        // see the same value.
        val id = value.id
        val edited = value.edited
        val additionalContent = value.additionalContent
        val user = value.user
        composite.encodeIntElement(descriptor, 0, id)
        composite.encodeIntElement(descriptor, 1, value.categoryId)
        composite.encodeStringElement(descriptor, 2, value.content)
        composite.encodeStringElement(descriptor, 3, value.image)
        composite.encodeStringElement(descriptor, 4, value.imageUrl)
        composite.encodeBooleanElement(descriptor, 5, value.isSensitiveImage)
        composite.encodeBooleanElement(descriptor, 6, value.isClosed)
        composite.encodeIntElement(descriptor, 7, value.answeredStatus)
        // created is required, so it is always written through the non-null cached serializer.
        composite.encodeSerializableElement(descriptor, 8, cachedSerializers[8].value as SerializationStrategy<DateTime2>, value.created)
        // An optional element is written only when it is non-null or when the format asks for
        // defaults. Otherwise the key is omitted, so null is written only while defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || user != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, UserShortResource.serializer(), user)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || additionalContent != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, additionalContent)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || edited != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, cachedSerializers[11].value as SerializationStrategy<DateTime2>, edited)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<out KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
