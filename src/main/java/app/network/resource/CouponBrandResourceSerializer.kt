/*
 * Converts CouponBrandResource to and from a flat structure of seven elements: the Int id followed
 * by six strings, name, company_name, description, link, logo_image and logo_image_url. Every
 * method indexes these elements 0 to 6 in that same order. Adding or moving a field therefore
 * means changing the descriptor, childSerializers, both decode paths, the mask width and serialize
 * together. Decoding tracks each element in one bit of an Int mask and builds the object only when
 * all seven bits are set.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object CouponBrandResourceSerializer : GeneratedSerializer<CouponBrandResource> {
    /**
     * These snake_case names are the keys that are read and written, and none is optional, so
     * renaming a key means changing this list.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CouponResource.CouponBrandResource", this, 7).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("company_name", false)
            addElement("description", false)
            addElement("link", false)
            addElement("logo_image", false)
            addElement("logo_image_url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): CouponBrandResource {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // bit i is set once element i has been read
        var seenMask: Int
        var id: Int
        var name: String?
        var companyName: String?
        var description: String?
        var link: String?
        var logoImage: String?
        var logoImageUrl: String?
        if (composite.decodeSequentially()) {
            // In sequential mode all seven elements are read in index order, and the mask is set
            // straight to 127, binary 1111111, one bit per element.
            id = composite.decodeIntElement(descriptor, 0)
            name = composite.decodeStringElement(descriptor, 1)
            companyName = composite.decodeStringElement(descriptor, 2)
            description = composite.decodeStringElement(descriptor, 3)
            link = composite.decodeStringElement(descriptor, 4)
            logoImage = composite.decodeStringElement(descriptor, 5)
            logoImageUrl = composite.decodeStringElement(descriptor, 6)
            seenMask = 127
        } else {
            // A primitive Int cannot hold a null placeholder, so id starts at 0. The mask, not
            // this value, tells whether an id was actually read.
            id = 0
            name = null
            companyName = null
            description = null
            link = null
            logoImage = null
            logoImageUrl = null
            seenMask = 0
            var readMore = true
            while (readMore) {
                // Each key sets its own bit, 1 shl index, written here as 1, 2, 4, 8 and hex 0x10,
                // 0x20, 0x40. A duplicate key simply overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readMore = false
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        name = composite.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        companyName = composite.decodeStringElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        description = composite.decodeStringElement(descriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        link = composite.decodeStringElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        logoImage = composite.decodeStringElement(descriptor, 5)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        logoImageUrl = composite.decodeStringElement(descriptor, 6)
                        seenMask = seenMask or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure runs before the completeness check, so the decoder finishes the object
        // before any error is raised.
        composite.endStructure(descriptor)
        // Every element is required; the values follow the constructor's parameter order.
        return kotlin.run {
            // Example: a body without logo_image_url leaves bit 6 clear, giving mask 63. Since 63
            // and 127 is 63, not 127, throwMissingFieldException receives both masks and the
            // descriptor and can report the absent key.
            if (127 != (seenMask and 127)) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 127, descriptor)
            CouponBrandResource(
                id,
                name as String,
                companyName as String,
                description as String,
                link as String,
                logoImage as String,
                logoImageUrl as String,
            )
        }
    }

    /**
     * All seven elements are written in index order with nothing skipped, so the output carries
     * every key even when a string is empty.
     */
    override fun serialize(
        encoder: Encoder,
        value: CouponBrandResource,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.companyName)
        composite.encodeStringElement(descriptor, 3, value.description)
        composite.encodeStringElement(descriptor, 4, value.link)
        composite.encodeStringElement(descriptor, 5, value.logoImage)
        composite.encodeStringElement(descriptor, 6, value.logoImageUrl)
        composite.endStructure(descriptor)
    }

    /**
     * Defers to the interface default, as the brand type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
