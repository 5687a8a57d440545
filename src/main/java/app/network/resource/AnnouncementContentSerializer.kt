/*
 * Converts AnnouncementContent to and from a kotlinx.serialization structure with three elements,
 * keyed id, title and published_date. The descriptor fixes each element's name and index.
 * childSerializers lists the matching primitive serializers in the same index order, and
 * deserialize and serialize both address elements by those indices. Decoding records each element
 * it sees in a bit mask and refuses to build the object unless all three arrived.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object AnnouncementContentSerializer : GeneratedSerializer<AnnouncementContent> {

    /**
     * Index order is the contract here: 0 is id, 1 is title and 2 is published_date, and every
     * decode and encode call below uses these indices.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivalin.meldevel.infra.network.resource.MaternitySupportPortalShowResource.MaternitySupportPortal.Announcement.Content",
            generatedSerializer = this,
            elementsCount = 3
        ) {
        init {
            addElement("id", isOptional = false)
            addElement("title", isOptional = false)
            // The wire name published_date differs from the Kotlin property publishedDate, and
            // this string is the key the encoded form carries.
            addElement("published_date", isOptional = false)
        }
    }

    /**
     * Entries must line up with descriptor indices: Int for id, then String for title and
     * published_date.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): AnnouncementContent {
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n is read, so all three read gives 0b111 = 7. The mask goes to
        // AnnouncementContent with the values, so an element never read keeps its default below and shows as
        // an unset bit.
        var setterCalled = 0
        // These are starting values only and never reach the constructor, because the mask check
        // below throws unless each element was actually decoded.
        var id = 0
        var title = ""
        var publishedDate = ""

        // This branch runs when the decoder promises every element in declaration order, so the
        // three reads run straight through without asking for indices.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            setterCalled = setterCalled or 0b000000001
            title = composite.decodeStringElement(descriptor, 1)
            setterCalled = setterCalled or 0b000000010
            publishedDate = composite.decodeStringElement(descriptor, 2)
            setterCalled = setterCalled or 0b000000100
        } else {
            // Otherwise elements may come in any order or repeat. Each index is read as it is
            // reported, a repeated key overwrites the earlier value, and DECODE_DONE ends the
            // loop.
            loop@ while (true) {
                // Any index outside 0..2 throws UnknownFieldException instead of being skipped.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        setterCalled = setterCalled or 0b000000001
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        setterCalled = setterCalled or 0b000000010
                    }
                    2 -> {
                        publishedDate = composite.decodeStringElement(descriptor, 2)
                        setterCalled = setterCalled or 0b000000100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the result is built, so the decoder has consumed the
        // whole object even when the mask check then throws.
        composite.endStructure(descriptor)
        return kotlin.run {
            // Example: with title absent the mask is 0b101 = 5. Since 5 and 7 = 5, which is not 7,
            // throwMissingFieldException reports title as missing.
            if (7 != (setterCalled and 7)) kotlinx.serialization.internal.throwMissingFieldException(setterCalled, 7, descriptor)
            AnnouncementContent(
                id as Int,
                title as String,
                publishedDate as String,
            )
        }
    }

    /**
     * Writes all three elements in index order with no null handling, because encodeIntElement and
     * encodeStringElement take non-null values.
     */
    override fun serialize(encoder: Encoder, value: AnnouncementContent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.publishedDate)
        composite.endStructure(descriptor)
    }
}
