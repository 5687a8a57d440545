/*
 * Reads and writes ReviewAddViewModel.ReviewAddEditingState as a kotlinx.serialization structure
 * with a single required string element, "editing", at index 0. The file-wide Suppress lets the
 * code use the library's internal helpers GeneratedSerializer and throwMissingFieldException.
 * serialize writes that one element between beginStructure and endStructure. deserialize reads it
 * either in sequential mode or through an element-index loop, records in a bit field whether it
 * was seen, and fails with a missing-field error when it was not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel.feature.review

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReviewAddEditingStateSerializer : GeneratedSerializer<ReviewAddViewModel.ReviewAddEditingState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.feature.review.ReviewAddViewModel.ReviewAddEditingState") {
        element<String>("editing")
    }
    override fun serialize(encoder: Encoder, value: ReviewAddViewModel.ReviewAddEditingState) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.editing)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ReviewAddViewModel.ReviewAddEditingState {
        // Bit 1 is set once "editing" has been decoded; no other bit is used.
        var bitField0: Int = 0
        val compositeInput = decoder.beginStructure(descriptor)
        var local0: String? = null
        // Sequential mode means the format delivers elements in descriptor order, so index 0 is
        // read directly without asking for indices.
        if (compositeInput.decodeSequentially()) {
            local0 = compositeInput.decodeStringElement(descriptor, 0)
            bitField0 = bitField0 or 1
        } else {
            mainLoop@ while (true) {
                when (val index = compositeInput.decodeElementIndex(descriptor)) {
                    -1 -> break@mainLoop
                     0 -> {
                        local0 = compositeInput.decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                     }
                   
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeInput.endStructure(descriptor)
        // If "editing" never appeared, bitField0 stays 0 and the missing field is reported.
        if (bitField0 and 1 != 1) throwMissingFieldException(bitField0, 1, descriptor)
        // local0 is non-null here because the check above throws whenever bit 1 is unset.
        return ReviewAddViewModel.ReviewAddEditingState(local0!!)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * One entry per element, in descriptor order: the string serializer for "editing".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
