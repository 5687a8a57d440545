// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.datetime.DateTime2

@OptIn(InternalSerializationApi::class)
object CampaignResourceSerializer : GeneratedSerializer<CampaignResource> {

    /**
     * Element names are the wire keys, and their order fixes indices 0..9 shared by
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivalin.meldevel.infra.network.resource.CampaignResource",
            generatedSerializer = this,
            elementsCount = 10
        ) {
        init {
            addElement("id", isOptional = false)
            addElement("description", isOptional = false)
            addElement("sponsor", isOptional = false)
            addElement("product", isOptional = false)
            addElement("cover_image", isOptional = false)
            addElement("cover_image_url", isOptional = false)
            addElement("sponsor_image", isOptional = false)
            addElement("sponsor_image_url", isOptional = false)
            addElement("start_datetime", isOptional = false)
            addElement("end_datetime", isOptional = false)
        }
    }

    /**
     * Slots 8 and 9 come from CampaignResource.lazySerializers; the !! throws a
     * NullPointerException if either slot is null, and .value resolves the lazy serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return CampaignResource.lazySerializers.let {
            arrayOf(
                IntSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                StringSerializer,
                it[8]!!.value,
                it[9]!!.value
            )
        }
    }

    override fun deserialize(decoder: Decoder): CampaignResource {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = CampaignResource.lazySerializers
        // All ten elements read gives 0b1111111111 = 1023; a missing key leaves its bit at 0 and
        // its variable at the default below.
        var setterCalled = 0
        var id = 0
        var description = ""
        var sponsor = ""
        var product = ""
        var cover_image = ""
        var cover_image_url = ""
        var sponsor_image = ""
        var sponsor_image_url = ""
        // DateTime2 has no plain default here, so both start as null until elements 8 and 9 are
        // read.
        var start_datetime: DateTime2? = null
        var end_datetime: DateTime2? = null

        // Taken only when the decoder promises every element in index order.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            setterCalled = setterCalled or 0b0000000001
            description = composite.decodeStringElement(descriptor, 1)
            setterCalled = setterCalled or 0b0000000010
            sponsor = composite.decodeStringElement(descriptor, 2)
            setterCalled = setterCalled or 0b0000000100
            product = composite.decodeStringElement(descriptor, 3)
            setterCalled = setterCalled or 0b0000001000
            cover_image = composite.decodeStringElement(descriptor, 4)
            setterCalled = setterCalled or 0b0000010000
            cover_image_url = composite.decodeStringElement(descriptor, 5)
            setterCalled = setterCalled or 0b0000100000
            sponsor_image = composite.decodeStringElement(descriptor, 6)
            setterCalled = setterCalled or 0b0001000000
            sponsor_image_url = composite.decodeStringElement(descriptor, 7)
            setterCalled = setterCalled or 0b0010000000
            start_datetime = composite.decodeSerializableElement(descriptor, 8, lazySerializers[8]!!.value) as DateTime2?
            setterCalled = setterCalled or 0b0100000000
            end_datetime = composite.decodeSerializableElement(descriptor, 9, lazySerializers[9]!!.value) as DateTime2?
            setterCalled = setterCalled or 0b1000000000
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        setterCalled = setterCalled or 0b0000000001
                    }
                    1 -> {
                        description = composite.decodeStringElement(descriptor, 1)
                        setterCalled = setterCalled or 0b0000000010
                    }
                    2 -> {
                        sponsor = composite.decodeStringElement(descriptor, 2)
                        setterCalled = setterCalled or 0b0000000100
                    }
                    3 -> {
                        product = composite.decodeStringElement(descriptor, 3)
                        setterCalled = setterCalled or 0b0000001000
                    }
                    4 -> {
                        cover_image = composite.decodeStringElement(descriptor, 4)
                        setterCalled = setterCalled or 0b0000010000
                    }
                    5 -> {
                        cover_image_url = composite.decodeStringElement(descriptor, 5)
                        setterCalled = setterCalled or 0b0000100000
                    }
                    6 -> {
                        sponsor_image = composite.decodeStringElement(descriptor, 6)
                        setterCalled = setterCalled or 0b0001000000
                    }
                    7 -> {
                        sponsor_image_url = composite.decodeStringElement(descriptor, 7)
                        setterCalled = setterCalled or 0b0010000000
                    }
                    8 -> {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier result handed to the serializer.
                        start_datetime = composite.decodeSerializableElement(descriptor, 8, lazySerializers[8]!!.value, start_datetime) as DateTime2?
                        setterCalled = setterCalled or 0b0100000000
                    }
                    9 -> {
                        end_datetime = composite.decodeSerializableElement(descriptor, 9, lazySerializers[9]!!.value, end_datetime) as DateTime2?
                        setterCalled = setterCalled or 0b1000000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, then the values in element order.
        return CampaignResource(
            setterCalled,
            id,
            description,
            sponsor,
            product,
            cover_image,
            cover_image_url,
            sponsor_image,
            sponsor_image_url,
            start_datetime,
            end_datetime
        )
    }

    /**
     * The lazy serializers are cast to SerializationStrategy<Any?> so they accept the DateTime2
     * values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CampaignResource) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = CampaignResource.lazySerializers
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.description)
        composite.encodeStringElement(descriptor, 2, value.sponsor)
        composite.encodeStringElement(descriptor, 3, value.product)
        composite.encodeStringElement(descriptor, 4, value.coverImage)
        composite.encodeStringElement(descriptor, 5, value.coverImageUrl)
        composite.encodeStringElement(descriptor, 6, value.sponsorImage)
        composite.encodeStringElement(descriptor, 7, value.sponsorImageUrl)
        composite.encodeSerializableElement(descriptor, 8, lazySerializers[8]!!.value as SerializationStrategy<Any?>, value.startDatetime)
        composite.encodeSerializableElement(descriptor, 9, lazySerializers[9]!!.value as SerializationStrategy<Any?>, value.endDatetime)
        composite.endStructure(descriptor)
    }
}
