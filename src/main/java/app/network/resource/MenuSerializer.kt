/*
 * Converts Menu to and from a structure of four strings named title, url, icon_dark and
 * icon_light, using kotlinx.serialization internals that the file-level Suppress makes reachable.
 * Decoding reads the elements either in fixed order or by index, records each one in a bitmask,
 * and rejects input that lacks any of the four. Encoding writes them back in descriptor order.
 * Both directions rely on the descriptor's element indices 0 to 3, so these must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [Menu]. */
@OptIn(InternalSerializationApi::class)
object MenuSerializer : GeneratedSerializer<Menu> {
    /**
     * Element order here fixes the indices used in deserialize and serialize, and every element is
     * marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ParentingSupportServiceResource.Menu", this, 4).apply {
        addElement("title", false)
        addElement("url", false)
        addElement("icon_dark", false)
        addElement("icon_light", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): Menu {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var title: String? = null
        var url: String? = null
        var iconDark: String? = null
        var iconLight: String? = null
        var seen = 0
        // When the format promises all elements in declaration order, each is read directly and
        // the mask is set to 15 (binary 1111) without per-element checks.
        if (composite.decodeSequentially()) {
            title = composite.decodeStringElement(desc, 0)
            url = composite.decodeStringElement(desc, 1)
            iconDark = composite.decodeStringElement(desc, 2)
            iconLight = composite.decodeStringElement(desc, 3)
            seen = 15
        } else {
            // Otherwise the format names each element as it arrives, until decodeElementIndex
            // returns -1. A repeated key overwrites the earlier value, and any index beyond 3
            // aborts with UnknownFieldException.
            var i = composite.decodeElementIndex(desc)
            while (i != -1) {
                when (i) {
                    0 -> {
                        title = composite.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        url = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        iconDark = composite.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        iconLight = composite.decodeStringElement(desc, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
                i = composite.decodeElementIndex(desc)
            }
        }
        composite.endStructure(desc)
        // all four elements are required
        if (15 != (seen and 15)) {
            // Example: input without url leaves seen = 1|4|8 = 13, and 13 and 15 is 13, so the
            // missing-field error is raised for the unset bit 2.
            throwMissingFieldException(seen, 15, desc)
        }
        // The non-null assertions hold because the mask check above has already confirmed that
        // every field was assigned.
        return Menu(title!!, url!!, iconDark!!, iconLight!!)
    }
    override fun serialize(encoder: Encoder, value: Menu) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.title)
        composite.encodeStringElement(desc, 1, value.url)
        composite.encodeStringElement(desc, 2, value.iconDark)
        composite.encodeStringElement(desc, 3, value.iconLight)
        composite.endStructure(desc)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
