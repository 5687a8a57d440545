/*
 * Maps UserDeviceUpdateApiResponse to and from a structure holding one required element, "user",
 * which is written and read with UserFullResource.serializer(). Decoding reads element 0 directly
 * when the format guarantees ordered, complete input. Otherwise it walks the indices the format
 * reports, records a found "user" in bit 0x1 and fails when that bit stays unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UserDeviceUpdateApiResponseSerializer : GeneratedSerializer<UserDeviceUpdateApiResponse> {
    /**
     * The single element "user" at index 0 must match the indices used in deserialize and
     * serialize; false makes the element required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.user.UserDeviceUpdateApiResponse", this, 1).apply {
        addElement("user", false)
    }

    /**
     * There is one child per element, in element order: UserFullResource.serializer() for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(UserFullResource.serializer())

    override fun deserialize(decoder: Decoder): UserDeviceUpdateApiResponse {
        val input = decoder.beginStructure(descriptor)
        var user: UserFullResource? = null
        if (input.decodeSequentially()) {
            return run {
                user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user) as UserFullResource
                UserDeviceUpdateApiResponse(user!!)
            }.also{ input.endStructure(descriptor) }
        }
        // Bit 0x1 stands for element 0. For input {} it stays 0, so 0 and 1 is 0, not 1, and the
        // check below throws. For input holding "user" it becomes 1.
        var bitMask = 0
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    user = input.decodeSerializableElement(descriptor, 0, UserFullResource.serializer(), user).also { user = it }as UserFullResource
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the required-field check, so the object is fully consumed
        // even on the path that then throws.
        input.endStructure(descriptor)
        // Fails with a missing field error when the required "user" element was not read
        if (1 != (bitMask and 0x1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
        return UserDeviceUpdateApiResponse(user!!)
    }

    override fun serialize(encoder: Encoder, value: UserDeviceUpdateApiResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserFullResource.serializer(), value.user)
        output.endStructure(descriptor)
    }
}
