/*
 * Reads and writes UserActivityApiResponse as a structure with one required element, "activity",
 * encoded with ActivityResourceSerializer at index 0. deserialize takes a direct in-order read
 * when the format allows it. Otherwise it loops over the indices the format reports, marks a seen
 * "activity" in a bit mask and rejects input that lacks it. serialize writes the one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.ActivityResource
import app.network.resource.ActivityResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserActivityApiResponseSerializer : GeneratedSerializer<UserActivityApiResponse> {
    /**
     * Passing this lets the descriptor obtain childSerializers for its element descriptors; false
     * in addElement marks "activity" as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserActivityApiResponse", this, 1).apply {
        addElement("activity", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ActivityResourceSerializer)

    override fun deserialize(decoder: Decoder): UserActivityApiResponse {
        val input = decoder.beginStructure(descriptor)
        var activity: ActivityResource? = null
        // When the format promises all elements in index order, element 0 is read once with no
        // index lookup or bit mask.
        if (input.decodeSequentially()) {
            return run {
                activity = input.decodeSerializableElement(descriptor, 0, ActivityResourceSerializer, activity) as ActivityResource
                UserActivityApiResponse(activity!!)
            }.also{ input.endStructure(descriptor) }
        }
        var bitMask = 0
        var loop = true
        while (loop) {
            // Index -1 ends the loop, 0 is "activity", and any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // If "activity" appeared earlier, that value is passed as previousValue, and
                    // the local keeps whatever the format returns.
                    activity = input.decodeSerializableElement(descriptor, 0, ActivityResourceSerializer, activity).also { activity = it }as ActivityResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "activity" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        return UserActivityApiResponse(activity!!)
    }

    override fun serialize(encoder: Encoder, value: UserActivityApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ActivityResourceSerializer, value.activity)
        output.endStructure(descriptor)
    }
}
