/*
 * Serializes ParentingSupportServiceListResource as a one-key object holding the services list.
 * The list serializer is read from index 0 of ParentingSupportServiceListResource.serializers and
 * cast to whichever decode or encode strategy each method needs. Decoding tracks whether services
 * appeared in a one-bit mask. When it did not, decoding throws a missing-field error, so the key
 * is required.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ParentingSupportServiceListResourceSerializer : GeneratedSerializer<ParentingSupportServiceListResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ParentingSupportServiceListResource", this, 1).apply {
        addElement("services", false)
    }

    /**
     * There is a single child, the list serializer, matching the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ParentingSupportServiceListResource.serializers[0].value)

    override fun deserialize(decoder: Decoder): ParentingSupportServiceListResource {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ParentingSupportServiceListResource.serializers
        var services: List<ParentingSupportServiceResource>? = null
        // The mask starts at 1 because the sequential branch always reads element 0. The other
        // branch resets it to 0 before looking at keys.
        var seen = 1
        if (composite.decodeSequentially()) {
            services = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<ParentingSupportServiceResource>>, null)
        }
        else {
            var decoding = true
            seen = 0
            while (decoding) {
                val elementIndex = composite.decodeElementIndex(descriptor)
                // Index -1 ends the loop. The continue just returns to the while check, which now
                // sees decoding as false.
                if (elementIndex == -1) {
                    decoding = false
                    continue
                } else {
                    // Only index 0 exists, so any other index is rejected before the list is read.
                    if (elementIndex != 0) throw UnknownFieldException(elementIndex)
                    services = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<ParentingSupportServiceResource>>, services)
                    seen = 1
                }
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            // Example: an empty object yields only -1, so seen stays 0 and 1 and 0 is 0. The call
            // then throws instead of building the object with a null list.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            ParentingSupportServiceListResource(
                services as List<ParentingSupportServiceResource>,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ParentingSupportServiceListResource) {
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The list is written with the same table entry the decoder reads, cast to the encode
        // side.
        composite.encodeSerializableElement(descriptor, 0, ParentingSupportServiceListResource.serializers[0].value as SerializationStrategy<List<ParentingSupportServiceResource>>, value.services)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
