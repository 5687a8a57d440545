/*
 * Converts CircleNotificationInfoResource to and from a structure of two elements, text at index 0
 * and links at index 1, through the composite encoder and decoder of kotlinx.serialization. The
 * descriptor fixes those names and indices, and childSerializers, deserialize and serialize all
 * follow them. The links serializer is fetched on each call from slot 1 of
 * CircleNotificationInfoResource.serializers. Decoding reads the elements either in order or by
 * key, then refuses to build the object unless both bits of the seen mask are set.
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
public object CircleNotificationInfoResourceSerializer : GeneratedSerializer<CircleNotificationInfoResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CircleNotificationInfoResource", this, 2).apply {
            // The false flag marks each element as not optional, which matches the mask check at
            // the end.
            addElement("text", false)
            addElement("links", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), CircleNotificationInfoResource.serializers[1]!!.value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): CircleNotificationInfoResource {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = CircleNotificationInfoResource.serializers
        // bit i is set once element i has been read
        var seenMask: Int
        var text: String?
        var links: List<Link>?
        if (composite.decodeSequentially()) {
            text = composite.decodeStringElement(descriptor, 0)
            links = composite.decodeSerializableElement(
                descriptor,
                1,
                typeParamsSerializers[1]!!.value as KSerializer<List<Link>>,
                null,
            )
            seenMask = 3
        } else {
            text = null
            links = null
            seenMask = 0
            var readMore = true
            while (readMore) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readMore = false
                    0 -> {
                        text = composite.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The list already held is passed as the previous value, so on a repeated
                        // links key the list serializer is given what was decoded before.
                        links = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            typeParamsSerializers[1]!!.value as KSerializer<List<Link>>,
                            links,
                        )
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Both keys are @Required: if links never arrives, bit 1 is clear and the check reports it.
        return kotlin.run {
            // The casts below are reached only once both bits are set, so neither null placeholder
            // can reach the constructor.
            if (3 != (seenMask and 3)) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 3, descriptor)
            CircleNotificationInfoResource(
                text as String,
                links as List<Link>,
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: CircleNotificationInfoResource,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val typeParamsSerializers = CircleNotificationInfoResource.serializers
        composite.encodeStringElement(descriptor, 0, value.text)
        // Both elements are written on every call, in descriptor order, whatever their values.
        composite.encodeSerializableElement(descriptor, 1, typeParamsSerializers[1]!!.value as KSerializer<List<Link>>, value.links)
        composite.endStructure(descriptor)
    }

    /**
     * Defers to the interface default, as the resource takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
