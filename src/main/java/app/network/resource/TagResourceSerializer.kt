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

@OptIn(InternalSerializationApi::class)
internal object TagResourceSerializer : GeneratedSerializer<TagResource> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.TagResource", this, 2)
        descriptor.addElement("id", false)
        descriptor.addElement("name", false)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): TagResource {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // id starts at 0. Whether the id key actually arrived is recorded by the mask, not by this
        // value.
        var id = 0
        var seen = 0
        var name: String? = null

        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(descriptor, 0)
            name = beginStructure.decodeStringElement(descriptor, 1)
            // Both bits are set: 1 | 2 = 3.
            seen = 3
        } else {
            var decoding = true
            var loopSeen = 0
            while (decoding) {
                val index = beginStructure.decodeElementIndex(descriptor)
                if (index == -1) {
                    decoding = false
                } else if (index == 0) {
                    id = beginStructure.decodeIntElement(descriptor, 0)
                    loopSeen = loopSeen or 1
                } else if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    throw UnknownFieldException(index)
                } else {
                    name = beginStructure.decodeStringElement(descriptor, 1)
                    loopSeen = loopSeen or 2
                }
                // Copying on every pass gives the same result as copying once after the loop.
                seen = loopSeen
            }
        }

        beginStructure.endStructure(descriptor)
        // name is null here when its key was absent, and bit 2 is then clear.
        return TagResource(seen, id, name)
    }

    override fun serialize(encoder: Encoder, value: TagResource) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Both keys are always written, in index order.
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
