/*
 * Converts ConciergeResource to and from any kotlinx.serialization format as a structure of 22
 * snake_case keys. The descriptor fixes each key's index, and childSerializers and the decode and
 * encode calls all use those same indices. The three date-time elements, 15, 16 and 17, take their
 * serializers from ConciergeResource.lazySerializers. Decoding fills local variables and sets one
 * bit per element read, then builds the object only after endStructure and a mask check. Encoding
 * writes every element in index order with no check.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.datetime.DateTime
import model.datetime.DateTime2

object ConciergeResourceSerializer : GeneratedSerializer<ConciergeResource> {
    /**
     * The serial name given here, not the Kotlin package, is the type name that formats see. The
     * 22 must equal the number of addElement calls. Passing this lets the descriptor reach
     * childSerializers for its element descriptors.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.ConciergeResource",
        this,
        22,
    ).apply {
        // Element order sets each index: id is 0 and question_post_placeholder is 21. Every decode
        // and encode call below must use the same number. The false marks the element as not
        // optional.
        addElement("id", false)
        addElement("name", false)
        addElement("tab_position", false)
        addElement("tab_color", false)
        addElement("tab_name", false)
        addElement("sponsor_name", false)
        addElement("logo_image_url", false)
        addElement("description", false)
        // Index 8 is the only element whose value may be null. Its key still has to appear,
        // because it is not optional and its mask bit is required.
        addElement("description_image_url", false)
        addElement("detail_link_url", false)
        addElement("detail_link_label", false)
        addElement("conversion_link_url", false)
        addElement("conversion_link_label", false)
        addElement("conversion_link_title", false)
        addElement("conversion_link_description", false)
        // Indices 15 to 17 are the date-time elements, encoded with the serializers kept in
        // ConciergeResource.lazySerializers.
        addElement("start_datetime", false)
        addElement("end_datetime", false)
        addElement("question_close_datetime", false)
        addElement("question_button_color", false)
        addElement("question_button_label", false)
        addElement("question_post_description", false)
        addElement("question_post_placeholder", false)
    }

    /**
     * Returns one serializer per element in index order. Slots 15 to 17 of
     * ConciergeResource.lazySerializers must be non-null, or the !! throws NullPointerException.
     * Reading .value creates each lazy serializer on first use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ConciergeResource.lazySerializers
        return arrayOf(
            IntSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            lazySerializers[15]!!.value,
            lazySerializers[16]!!.value,
            lazySerializers[17]!!.value,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    /**
     * Reads the structure along one of two paths, either sequential or keyed. It then checks the
     * mask and passes all 22 values to the constructor in element order.
     */
    override fun deserialize(decoder: Decoder): ConciergeResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = ConciergeResource.lazySerializers

        // Ints start at 0 and everything else starts at null. A value the input never supplies
        // keeps that start value, so for id and tabPosition only the mask tells a missing key from
        // a real 0.
        var id = 0
        var name: String? = null
        var tabPosition = 0
        var tabColor: String? = null
        var tabName: String? = null
        var sponsorName: String? = null
        var logoImageUrl: String? = null
        var description: String? = null
        var descriptionImageUrl: String? = null
        var detailLinkUrl: String? = null
        var detailLinkLabel: String? = null
        var conversionLinkUrl: String? = null
        var conversionLinkLabel: String? = null
        var conversionLinkTitle: String? = null
        var conversionLinkDescription: String? = null
        var startDatetime: DateTime2? = null
        var endDatetime: DateTime2? = null
        var questionCloseDatetime: DateTime2? = null
        var questionButtonColor: String? = null
        var questionButtonLabel: String? = null
        var questionPostDescription: String? = null
        var questionPostPlaceholder: String? = null

        // Bitmask of the elements that have been read
        var index = 0
        // True when the format promises every element in descriptor order. Each one is then read
        // by its fixed index without asking the decoder for keys.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            tabPosition = compositeDecoder.decodeIntElement(descriptor, 2)
            tabColor = compositeDecoder.decodeStringElement(descriptor, 3)
            tabName = compositeDecoder.decodeStringElement(descriptor, 4)
            sponsorName = compositeDecoder.decodeStringElement(descriptor, 5)
            logoImageUrl = compositeDecoder.decodeStringElement(descriptor, 6)
            description = compositeDecoder.decodeStringElement(descriptor, 7)
            // Only index 8 uses a nullable decode, so an explicit null is accepted here. The other
            // strings go through decodeStringElement.
            descriptionImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null as String?)
            detailLinkUrl = compositeDecoder.decodeStringElement(descriptor, 9)
            detailLinkLabel = compositeDecoder.decodeStringElement(descriptor, 10)
            conversionLinkUrl = compositeDecoder.decodeStringElement(descriptor, 11)
            conversionLinkLabel = compositeDecoder.decodeStringElement(descriptor, 12)
            conversionLinkTitle = compositeDecoder.decodeStringElement(descriptor, 13)
            conversionLinkDescription = compositeDecoder.decodeStringElement(descriptor, 14)
            // The sequential path has no earlier value, so null is passed as the previous value.
            startDatetime = compositeDecoder.decodeSerializableElement(descriptor, 15, lazySerializers[15]!!.value as DeserializationStrategy<DateTime2>, null as DateTime2?)
            endDatetime = compositeDecoder.decodeSerializableElement(descriptor, 16, lazySerializers[16]!!.value as DeserializationStrategy<DateTime2>, null as DateTime2?)
            questionCloseDatetime = compositeDecoder.decodeSerializableElement(descriptor, 17, lazySerializers[17]!!.value as DeserializationStrategy<DateTime2>, null as DateTime2?)
            questionButtonColor = compositeDecoder.decodeStringElement(descriptor, 18)
            questionButtonLabel = compositeDecoder.decodeStringElement(descriptor, 19)
            questionPostDescription = compositeDecoder.decodeStringElement(descriptor, 20)
            questionPostPlaceholder = compositeDecoder.decodeStringElement(descriptor, 21)
            // 0x3fffff has the low 22 bits set, one per element, so the mask check below passes on
            // this path.
            index = 0x3fffff
        } else {
            var readAllElements = true
            while (readAllElements) {
                // Returns the index of the next key found in the input, or -1 once the structure
                // is done.
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Any other index the decoder reports, outside 0 to 21 and not -1, ends decoding
                // with UnknownFieldException.
                when (elementIndex) {
                    -1 -> readAllElements = false
                    0 -> {
                        id = compositeDecoder.decodeIntElement(descriptor, 0)
                        // Each case sets bit 1 shl elementIndex. Index 0 sets 0x1, index 4 sets
                        // 0x10 and index 21 sets 0x200000. A repeated key overwrites the value and
                        // sets the same bit again.
                        index = index or 0x1
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        tabPosition = compositeDecoder.decodeIntElement(descriptor, 2)
                        index = index or 0x4
                    }
                    3 -> {
                        tabColor = compositeDecoder.decodeStringElement(descriptor, 3)
                        index = index or 0x8
                    }
                    4 -> {
                        tabName = compositeDecoder.decodeStringElement(descriptor, 4)
                        index = index or 0x10
                    }
                    5 -> {
                        sponsorName = compositeDecoder.decodeStringElement(descriptor, 5)
                        index = index or 0x20
                    }
                    6 -> {
                        logoImageUrl = compositeDecoder.decodeStringElement(descriptor, 6)
                        index = index or 0x40
                    }
                    7 -> {
                        description = compositeDecoder.decodeStringElement(descriptor, 7)
                        index = index or 0x80
                    }
                    8 -> {
                        // The value read so far is passed back in, so a format that merges
                        // repeated keys can build on it.
                        descriptionImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, descriptionImageUrl)
                        index = index or 0x100
                    }
                    9 -> {
                        detailLinkUrl = compositeDecoder.decodeStringElement(descriptor, 9)
                        index = index or 0x200
                    }
                    10 -> {
                        detailLinkLabel = compositeDecoder.decodeStringElement(descriptor, 10)
                        index = index or 0x400
                    }
                    11 -> {
                        conversionLinkUrl = compositeDecoder.decodeStringElement(descriptor, 11)
                        index = index or 0x800
                    }
                    12 -> {
                        conversionLinkLabel = compositeDecoder.decodeStringElement(descriptor, 12)
                        index = index or 0x1000
                    }
                    13 -> {
                        conversionLinkTitle = compositeDecoder.decodeStringElement(descriptor, 13)
                        index = index or 0x2000
                    }
                    14 -> {
                        conversionLinkDescription = compositeDecoder.decodeStringElement(descriptor, 14)
                        index = index or 0x4000
                    }
                    15 -> {
                        // The date-time elements use the same hand-off of the previous value, each
                        // with its lazy serializer cast to DeserializationStrategy<DateTime2>.
                        startDatetime = compositeDecoder.decodeSerializableElement(descriptor, 15, lazySerializers[15]!!.value as DeserializationStrategy<DateTime2>, startDatetime)
                        index = index or 0x8000
                    }
                    16 -> {
                        endDatetime = compositeDecoder.decodeSerializableElement(descriptor, 16, lazySerializers[16]!!.value as DeserializationStrategy<DateTime2>, endDatetime)
                        index = index or 0x10000
                    }
                    17 -> {
                        questionCloseDatetime = compositeDecoder.decodeSerializableElement(descriptor, 17, lazySerializers[17]!!.value as DeserializationStrategy<DateTime2>, questionCloseDatetime)
                        index = index or 0x20000
                    }
                    18 -> {
                        questionButtonColor = compositeDecoder.decodeStringElement(descriptor, 18)
                        index = index or 0x40000
                    }
                    19 -> {
                        questionButtonLabel = compositeDecoder.decodeStringElement(descriptor, 19)
                        index = index or 0x80000
                    }
                    20 -> {
                        questionPostDescription = compositeDecoder.decodeStringElement(descriptor, 20)
                        index = index or 0x100000
                    }
                    21 -> {
                        questionPostPlaceholder = compositeDecoder.decodeStringElement(descriptor, 21)
                        index = index or 0x200000
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // endStructure runs before the mask check. The decoder therefore closes the structure even
        // when a field later turns out to be missing.
        compositeDecoder.endStructure(descriptor)
        // All 22 elements are required; one still missing here is reported before the values are
        // handed over.
        return kotlin.run {
            // 4194303 is 0x3fffff. Example: if tab_name never arrives, bit 0x10 stays clear, and
            // index and 4194303 gives 4194287. That differs from 4194303, so
            // throwMissingFieldException receives the seen mask and the required mask.
            if (4194303 != (index and 4194303)) kotlinx.serialization.internal.throwMissingFieldException(index, 4194303, descriptor)
            // Arguments follow element order 0 to 21. descriptionImageUrl is the one value cast to
            // a nullable type, so null passes through to the constructor.
            ConciergeResource(
                id as Int,
                name as String,
                tabPosition as Int,
                tabColor as String,
                tabName as String,
                sponsorName as String,
                logoImageUrl as String,
                description as String,
                descriptionImageUrl as String?,
                detailLinkUrl as String,
                detailLinkLabel as String,
                conversionLinkUrl as String,
                conversionLinkLabel as String,
                conversionLinkTitle as String,
                conversionLinkDescription as String,
                startDatetime as DateTime,
                endDatetime as DateTime,
                questionCloseDatetime as DateTime,
                questionButtonColor as String,
                questionButtonLabel as String,
                questionPostDescription as String,
                questionPostPlaceholder as String,
            )
        }
    }

    /**
     * Writes all 22 elements in index order inside one beginStructure and endStructure pair.
     * Nothing is skipped for default values, and formats that read sequentially rely on this
     * order.
     */
    override fun serialize(encoder: Encoder, value: ConciergeResource) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = ConciergeResource.lazySerializers

        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeIntElement(descriptor, 2, value.tabPosition)
        compositeEncoder.encodeStringElement(descriptor, 3, value.tabColor)
        compositeEncoder.encodeStringElement(descriptor, 4, value.tabName)
        compositeEncoder.encodeStringElement(descriptor, 5, value.sponsorName)
        compositeEncoder.encodeStringElement(descriptor, 6, value.logoImageUrl)
        compositeEncoder.encodeStringElement(descriptor, 7, value.description)
        // Index 8 goes through the nullable path, so a null descriptionImageUrl is written as null
        // instead of going to encodeStringElement.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.descriptionImageUrl)
        compositeEncoder.encodeStringElement(descriptor, 9, value.detailLinkUrl)
        compositeEncoder.encodeStringElement(descriptor, 10, value.detailLinkLabel)
        compositeEncoder.encodeStringElement(descriptor, 11, value.conversionLinkUrl)
        compositeEncoder.encodeStringElement(descriptor, 12, value.conversionLinkLabel)
        compositeEncoder.encodeStringElement(descriptor, 13, value.conversionLinkTitle)
        compositeEncoder.encodeStringElement(descriptor, 14, value.conversionLinkDescription)
        // Uses the same lazySerializers slots as deserialize, here cast to
        // SerializationStrategy<DateTime2>.
        compositeEncoder.encodeSerializableElement(descriptor, 15, lazySerializers[15]!!.value as SerializationStrategy<DateTime2>, value.startDatetime)
        compositeEncoder.encodeSerializableElement(descriptor, 16, lazySerializers[16]!!.value as SerializationStrategy<DateTime2>, value.endDatetime)
        compositeEncoder.encodeSerializableElement(descriptor, 17, lazySerializers[17]!!.value as SerializationStrategy<DateTime2>, value.questionCloseDatetime)
        compositeEncoder.encodeStringElement(descriptor, 18, value.questionButtonColor)
        compositeEncoder.encodeStringElement(descriptor, 19, value.questionButtonLabel)
        compositeEncoder.encodeStringElement(descriptor, 20, value.questionPostDescription)
        compositeEncoder.encodeStringElement(descriptor, 21, value.questionPostPlaceholder)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns the shared empty array, because this serializer takes no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
