/*
 * Hand-written kotlinx serializer for ConciergeQuestionShowState with two required fields, a
 * String showAnswerInput at index 0 and an Int conciergeId at index 1. The descriptor,
 * childSerializers, serialize and deserialize must keep the same names, order and indices.
 * serialize always writes both fields. deserialize accepts them in either order and tracks which
 * have arrived in a bitmask before building the state.
 */
package com.mivalin.meldevel.feature.concierge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ConciergeQuestionShowStateSerializer :
    GeneratedSerializer<ConciergeQuestionShowWebViewViewModel.ConciergeQuestionShowState> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewViewModel.ConciergeQuestionShowState",
        this,
        2
    ).apply {
        // The order of these calls fixes the indices 0 and 1 used by every encode and decode call
        // below.
        addElement("showAnswerInput", isOptional = false)
        addElement("conciergeId", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): ConciergeQuestionShowWebViewViewModel.ConciergeQuestionShowState {
        // Bit 1 marks showAnswerInput and bit 2 marks conciergeId, so 3 means both were read; if
        // only conciergeId arrives, seen is 2 and the check below throws.
        var seen = 0
        var showAnswerInput: String? = null
        var conciergeId = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format delivers elements in declared order without indices,
            // so both are read directly and marked seen together.
            if (decodeSequentially()) {
                showAnswerInput = decodeStringElement(descriptor, 0)
                conciergeId = decodeIntElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    // -1 is DECODE_DONE and ends the object; any index other than 0 or 1 throws
                    // UnknownFieldException instead of being skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            showAnswerInput = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }

                        1 -> {
                            conciergeId = decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

        // This is reached only when bit 1 is set, so showAnswerInput is non-null and the cast
        // holds.
        return ConciergeQuestionShowWebViewViewModel.ConciergeQuestionShowState(
            showAnswerInput as String,
            conciergeId,
        )
    }

    override fun serialize(encoder: Encoder, value: ConciergeQuestionShowWebViewViewModel.ConciergeQuestionShowState) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.showAnswerInput)
            encodeIntElement(descriptor, 1, value.conciergeId)
        }
    }
}
