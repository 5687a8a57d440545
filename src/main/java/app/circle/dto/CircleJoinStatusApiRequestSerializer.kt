/*
 * Converts CircleJoinStatusApiRequest to and from a structure with one required integer element,
 * "circle_id", for kotlinx.serialization. serialize writes value.circleId at index 0. deserialize
 * reads that element either in one sequential step or through an index loop. Bit 0 of `i` then
 * records whether the element arrived, and a missing-field exception is raised when it did not.
 * The descriptor and childSerializers each describe that single element at index 0, so the two
 * must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CircleJoinStatusApiRequestSerializer: GeneratedSerializer<CircleJoinStatusApiRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.circle.CircleJoinStatusApiRequest", this, 1).apply {
            addElement("circle_id", false)
        }

    override fun deserialize(decoder: Decoder): CircleJoinStatusApiRequest {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // bit 0 is set once circle_id has been read
        var i = 1
        var int: Int
        // When the decoder reports sequential decoding, every element comes in declared order, so
        // index 0 is read directly with no index lookup and `i` keeps its value of 1.
        if (beginStructure.decodeSequentially()) {
            int = beginStructure.decodeIntElement(descriptor, 0)
        } else {
            var z = true
            int = 0
            // `i` is reset to 0 here so that an object lacking circle_id leaves bit 0 clear. `int`
            // is set to 0 only so it is definitely assigned before the loop.
            i = 0
            while (z) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                // -1 is the end-of-structure marker returned by decodeElementIndex and is the only
                // way out of the loop.
                if (decodeElementIndex == -1) {
                    z = false
                } else if (decodeElementIndex != 0) {
                    // A one-element descriptor has no valid index besides 0, so any other index is
                    // rejected instead of skipped.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    int = beginStructure.decodeIntElement(descriptor, 0)
                    i = 1
                }
            }
        }
        // endStructure runs before the presence check, so the whole structure has been consumed
        // when the exception is thrown.
        beginStructure.endStructure(descriptor)
        // Example: the input {} ends the loop at once with `i` = 0, and 0 and 1 = 0, so the call
        // throws and names circle_id as missing.
        if ((i and 1) != 1) {
            throwMissingFieldException(i, 1, descriptor)
        }
        return CircleJoinStatusApiRequest(int)
    }

    override fun serialize(encoder: Encoder, value: CircleJoinStatusApiRequest) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeIntElement(descriptor, 0, value.circleId)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }
}
