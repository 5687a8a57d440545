/*
 * Converts UserShortResource to and from a seven-element structure: an int id, four strings, a
 * children list and a created timestamp. The list and timestamp serializers come from entries 5
 * and 6 of UserShortResource.Companion.serializers, which childSerializers, deserialize and
 * serialize all read at the same indices. Decoding tracks each element in a seven-bit mask and
 * rejects input missing any of them. Encoding writes every element in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime
import model.datetime.DateTime2
import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import kotlinx.serialization.SerializationStrategy

/** Serializer for [UserShortResource]. */
@OptIn(InternalSerializationApi::class)
object UserShortResourceSerializer : GeneratedSerializer<UserShortResource> {
    /**
     * The seven names set element indices 0 to 6, and the companion serializers array and the when
     * branches below use these same positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.UserShortResource", this, 7).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("description", false)
        addElement("image", false)
        addElement("image_url", false)
        addElement("children", false)
        addElement("created", false)
    }
    /**
     * Reports a serializer per element for the descriptor. The first five are built in, and the
     * last two are taken from the companion array at positions 5 and 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = run {
        val s = UserShortResource.Companion.serializers
        arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), s[5].value, s[6].value)
    }
    override fun deserialize(decoder: Decoder): UserShortResource {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val s = UserShortResource.Companion.serializers
        // id is a non-null Int starting at 0, so a missing id is caught only by bit 1 of the mask
        // check, not by a null assertion.
        var id = 0
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var imageUrl: String? = null
        var children: List<ChildShortResource>? = null
        var created: DateTime? = null
        var seen = 0
        // In sequential mode every element is read in order and seen becomes 127 (0x7F), all seven
        // bits. The two object elements get null as their previous value.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(desc, 0)
            name = composite.decodeStringElement(desc, 1)
            description = composite.decodeStringElement(desc, 2)
            image = composite.decodeStringElement(desc, 3)
            imageUrl = composite.decodeStringElement(desc, 4)
            children = composite.decodeSerializableElement(desc, 5, s[5].value as DeserializationStrategy<List<ChildShortResource>>, null)
            created = composite.decodeSerializableElement(desc, 6, s[6].value as DeserializationStrategy<DateTime>, null)
            seen = 127
        } else {
            var i = composite.decodeElementIndex(desc)
            while (i != -1) {
                when (i) {
                    0 -> {
                        id = composite.decodeIntElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        description = composite.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        image = composite.decodeStringElement(desc, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        imageUrl = composite.decodeStringElement(desc, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // Passing the current children as the previous value lets the decoder
                        // combine a repeated children element with the one already read, where the
                        // format supports merging.
                        children = composite.decodeSerializableElement(desc, 5, s[5].value as DeserializationStrategy<List<ChildShortResource>>, children)
                        seen = seen or 0x20
                    }
                    6 -> {
                        created = composite.decodeSerializableElement(desc, 6, s[6].value as DeserializationStrategy<DateTime>, created)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(i)
                }
                i = composite.decodeElementIndex(desc)
            }
        }
        composite.endStructure(desc)
        // all seven elements are required
        if (127 != (seen and 127)) {
            // Example: input lacking created gives seen = 0x3F = 63, and 63 and 127 is 63, so bit
            // 0x40 is reported missing.
            throwMissingFieldException(seen, 127, desc)
        }
        // Each assertion is covered by the mask check, so reaching here means every nullable local
        // was assigned.
        return UserShortResource(id, name!!, description!!, image!!, imageUrl!!, children!!, created!!)
    }
    /**
     * Writes all seven elements without conditions, so the output always carries every key that
     * deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: UserShortResource) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The elements are written with the same indices as the descriptor.
        val s = UserShortResource.Companion.serializers
        composite.encodeIntElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.name)
        composite.encodeStringElement(desc, 2, value.description)
        composite.encodeStringElement(desc, 3, value.image)
        composite.encodeStringElement(desc, 4, value.imageUrl)
        composite.encodeSerializableElement(desc, 5, s[5].value as SerializationStrategy<List<ChildShortResource>>, value.children)
        composite.encodeSerializableElement(desc, 6, s[6].value as SerializationStrategy<DateTime2>, value.created)
        composite.endStructure(desc)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
