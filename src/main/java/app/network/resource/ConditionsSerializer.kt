/*
 * Converts Conditions to and from a structure with one element, childcare_stage, holding a
 * nullable string. Decoding follows one of two paths the decoder picks: read the single element
 * directly, or loop over key indices until the end marker. A one-bit mask records whether the key
 * appeared, so the key is required even though its value may be null. Encoding always writes the
 * element, including when the value is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ConditionsSerializer : GeneratedSerializer<Conditions> {
    override val descriptor: SerialDescriptor = run {
        // The count 1 must equal the number of addElement calls; index 0 is used for
        // childcare_stage throughout this object.
        val descriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.QuestionSetResource.Conditions", this, 1)
        // false marks the element as not optional, so a missing key fails decoding even though a
        // null value is accepted.
        descriptor.addElement("childcare_stage", false)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper lets an explicit null pass for childcare_stage; order must follow
        // the descriptor indices.
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): Conditions {
        val descriptor = descriptor
        var decoding = true
        val beginStructure = decoder.beginStructure(descriptor)
        var childcareStage: String? = null
        var seen = 0
        // When the format reads elements strictly in index order, the index lookup is skipped and
        // the bit is set directly.
        if (beginStructure.decodeSequentially()) {
            childcareStage = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var loopSeen = 0
            while (decoding) {
                val index = beginStructure.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) {
                    decoding = false
                } else if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    // The value read so far is passed as the old value; on a repeated key the
                    // later assignment wins.
                    childcareStage = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), childcareStage)
                    loopSeen = 1
                }
            }
            seen = loopSeen
        }
        beginStructure.endStructure(descriptor)
        return kotlin.run {
            // Example: an empty object leaves seen at 0, and 0 and 1 is 0, not 1, so a
            // missing-field error naming childcare_stage is raised.
            if (1 != (seen and 1)) kotlinx.serialization.internal.throwMissingFieldException(seen, 1, descriptor)
            Conditions(
                childcareStage as String?,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Conditions) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.childcareStage)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
