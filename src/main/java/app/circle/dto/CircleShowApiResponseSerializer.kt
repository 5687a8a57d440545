/*
 * Converts CircleShowApiResponse to and from a structure whose single required element, "circle",
 * is handled by CircleResourceSerializer. serialize writes that element at index 0. deserialize
 * reads it either sequentially or through a keyed index loop. Bit 0 of `i` shows whether it
 * arrived, and after endStructure a missing-field exception is thrown when it did not.
 * childSerializers returns the same nested serializer at index 0 to match the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.descriptors.SerialDescriptor

import app.network.resource.CircleResource
import app.network.resource.CircleResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CircleShowApiResponseSerializer: GeneratedSerializer<CircleShowApiResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.circle.CircleShowApiResponse", this, 1).apply {
            addElement("circle", false)
        }

    override fun deserialize(decoder: Decoder): CircleShowApiResponse {
        // This stays null until the element is read; the presence bit, not this null, decides
        // whether decoding fails.
        var circle: CircleResource? = null
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // bit 0 is set once circle has been read
        var i = 1
        if (beginStructure.decodeSequentially()) {
            // The sequential path has no prior value, so null is passed as the previous value.
            circle = beginStructure.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, null)
        } else {
            var z = true
            // Clearing `i` before the loop means input that never names "circle" ends with bit 0
            // unset.
            i = 0
            while (z) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    z = false
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is outside this one-element descriptor and raises
                    // UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    circle = beginStructure.decodeSerializableElement(descriptor, 0, CircleResourceSerializer, circle)
                    i = 1
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: an empty object leaves `i` at 0, and 0 and 1 ≠ 1, so this throws before the
        // `!!` below can run.
        if ((i and 1) != 1) {
            throwMissingFieldException(i, 1, descriptor)
        }
        return CircleShowApiResponse(circle!!)
    }

    override fun serialize(encoder: Encoder, value: CircleShowApiResponse) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, CircleResourceSerializer, value.circle)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CircleResourceSerializer)
    }
}
