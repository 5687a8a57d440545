/*
 * Converts TargetCondition, a pair of integer bounds on the youngest child's age in days, to and
 * from a two-element structure. The descriptor, the serializer list and both conversion methods
 * all use index 0 for the lower bound and index 1 for the upper bound. Decoding reads the bounds
 * sequentially or by key, records each one in a bit mask, rejects input that lacks either bound,
 * and passes that mask to the constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FeatureMenuTargetConditionSerializer : GeneratedSerializer<TargetCondition> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.resource.FeatureMenuResource.TargetCondition",
            this,
            2,
        ).apply {
            // The element names are camelCase, so the input keys must match them exactly as
            // written.
            addElement("youngestChildDayOldFrom", false)
            addElement("youngestChildDayOldTo", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            Int.serializer(),
        )

    override fun deserialize(decoder: Decoder): TargetCondition {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        // Bit 1 marks the lower bound and bit 2 the upper bound; 3 means both were read.
        var index = 0
        var from = 0
        var to = 0
        if (decoderInput.decodeSequentially()) { // Format guarantees elements in declaration order
            from = decoderInput.decodeIntElement(descriptor, 0)
            to = decoderInput.decodeIntElement(descriptor, 1)
            // Both bounds were read in the sequential branch, so the mask becomes 3 directly.
            index = 3
        } else {
            while (loop) {
                // Bounds may arrive in either order; an index other than 0 or 1 throws
                // UnknownFieldException.
                when (val i = decoderInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        from = decoderInput.decodeIntElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        to = decoderInput.decodeIntElement(descriptor, 1)
                        index = index or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        decoderInput.endStructure(descriptor)
        // Every element is required
        if ((index and 3) != 3) {
            // For example, input with only youngestChildDayOldFrom leaves the mask at 1, and 1 and
            // 3 is not 3, so the upper bound is reported missing.
            throwMissingFieldException(index, 3, descriptor)
        }
        // The seen-element mask is passed as the first constructor argument, followed by the lower
        // and upper bounds.
        return TargetCondition(index, from, to)
    }

    /**
     * Writes both bounds in index order with no omission.
     */
    override fun serialize(encoder: Encoder, value: TargetCondition) {
        val encoderOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        encoderOutput.encodeIntElement(descriptor, 0, value.youngestChildDayOldFrom)
        encoderOutput.encodeIntElement(descriptor, 1, value.youngestChildDayOldTo)
        encoderOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
