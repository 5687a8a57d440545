/*
 * Converts SolneRelResource to and from a structure with one required element, cheer_letters,
 * whose list serializer comes lazily from index 0 of SolneRelResource.serializers. Decoding reads
 * the element directly when the decoder works sequentially, and otherwise loops over keys,
 * rejecting any index other than 0. A one-bit mask must be set by the end or decoding fails; the
 * list is then cast to a list of nullable CheerLetterResource and wrapped.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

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
internal object SolneRelResourceSerializer : GeneratedSerializer<SolneRelResource> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SolneRelResource", this, 1)
        // Not optional, so an object lacking cheer_letters fails to decode.
        descriptor.addElement("cheer_letters", false)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val list = SolneRelResource.serializers.get(0).value
        return arrayOf(list)
    }

    override fun deserialize(decoder: Decoder): SolneRelResource {
        val descriptor = descriptor
        var decoding = true
        val beginStructure = decoder.beginStructure(descriptor)
        val array = SolneRelResource.serializers
        var letters: List<*>? = null
        var seen = 0
        if (beginStructure.decodeSequentially()) {
            val value = array[0].value
            letters = beginStructure.decodeSerializableElement(descriptor, 0, value, null) as List<*>
            seen = 1
        } else {
            var loopSeen = 0
            while (decoding) {
                val index = beginStructure.decodeElementIndex(descriptor)
                if (index == -1) {
                    decoding = false
                } else if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    val value = array[0].value
                    // A repeated key passes the list read so far as the old value to the decoder.
                    letters = beginStructure.decodeSerializableElement(descriptor, 0, value, letters) as List<*>
                    loopSeen = 1
                }
            }
            // loopSeen is copied only after the loop ends, so the mask check below sees whether
            // the key appeared at least once.
            seen = loopSeen
        }
        beginStructure.endStructure(descriptor)
        return kotlin.run {
            // Example: an empty object leaves seen at 0, and 0 and 1 is 0, so a missing-field
            // error for cheer_letters is raised.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            SolneRelResource(
                letters as List<CheerLetterResource?>,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SolneRelResource) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Writes cheerLetterResources under cheer_letters with the same index-0 serializer used
        // when decoding.
        output.encodeSerializableElement(
            descriptor,
            0,
            SolneRelResource.serializers[0].value as SerializationStrategy<List<*>>,
            value.cheerLetterResources,
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
