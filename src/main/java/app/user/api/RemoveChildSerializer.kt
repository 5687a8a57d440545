/*
 * Converts RemoveChild to and from a structure with one required integer element, "id". Decoding
 * handles both the sequential mode and the indexed loop. It tracks with a bit flag whether "id"
 * arrived and fails after the structure ends if it did not. Encoding always writes the id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RemoveChildSerializer : GeneratedSerializer<RemoveChild> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.user.UserEditApiRequestBody.RemoveChild",
            this,
            1,
        ).apply {
            // Required, so the missing-field check below fires when the key is absent.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): RemoveChild {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 is set once "id" has been read
        var seen = 1
        var id: Int
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(descriptor, 0)
        } else {
            var decoding = true
            // Placeholder so id is definitely assigned; this 0 is never returned unless the loop
            // overwrites it, because an unseen id throws below.
            id = 0
            seen = 0
            while (decoding) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException; whether
                // unknown keys reach this point depends on the format's settings.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        id = compositeDecoder.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input {} returns DECODE_DONE at once, so seen stays 0, 0 and 1 is 0, and
        // throwMissingFieldException reports "id" as missing.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return RemoveChild(id)
    }

    override fun serialize(encoder: Encoder, value: RemoveChild) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.endStructure(descriptor)
    }
}
