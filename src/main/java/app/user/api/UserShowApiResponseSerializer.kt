/*
 * Reads and writes UserShowApiResponse as a structure with one required "user" element of type
 * UserShortResource, passed through UserShortResourceSerializer on every path. The descriptor,
 * childSerializers, deserialize and serialize all treat "user" as element 0. Decoding either reads
 * it directly on ordered input, or loops over reported indices, tracks it in bit 0x1 and rejects
 * input that lacks it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserShortResource
import app.network.resource.UserShortResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserShowApiResponseSerializer : GeneratedSerializer<UserShowApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserShowApiResponse", this, 1).apply {
        addElement("user", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(UserShortResourceSerializer)

    override fun deserialize(decoder: Decoder): UserShowApiResponse {
        val input = decoder.beginStructure(descriptor)
        var user: UserShortResource? = null
        // Ordered decoding skips index lookup and relies on the format to supply element 0, so no
        // missing-field check follows.
        if (input.decodeSequentially()) {
            return run {
                user = input.decodeSerializableElement(descriptor, 0, UserShortResourceSerializer, user) as UserShortResource
                UserShowApiResponse(user!!)
            }.also{ input.endStructure(descriptor) }
        }
        var bitMask = 0
        var loop = true
        while (loop) {
            // Only -1, marking the end, and 0 are accepted; any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    user = input.decodeSerializableElement(descriptor, 0, UserShortResourceSerializer, user).also { user = it }as UserShortResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes before the check, so the structure is closed first. For input without
        // "user", bitMask is 0 and the next line throws.
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "user" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        return UserShowApiResponse(user!!)
    }

    override fun serialize(encoder: Encoder, value: UserShowApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserShortResourceSerializer, value.user)
        output.endStructure(descriptor)
    }
}
