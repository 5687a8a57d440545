/*
 * Converts UserRegisterApiResponse to and from a structure with a single required user element,
 * delegated to UserFullResource's serializer. serialize wraps that one element in beginStructure
 * and endStructure. deserialize reads it sequentially when the decoder allows; otherwise it loops
 * over element indices until DECODE_DONE. Whether the element arrived is tracked in bits0, and the
 * constructor runs only after the mask check passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserRegisterApiResponseSerializer : GeneratedSerializer<UserRegisterApiResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserRegisterApiResponse",
        this,
        1,
    ).also {
        // Not optional, so a response without a user key fails decoding rather than producing an
        // empty result.
        it.addElement("user", false)
    }

    override fun serialize(encoder: Encoder, value: UserRegisterApiResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, UserFullResource.serializer(), value.user)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Serializers must be listed in descriptor index order. The descriptor, created with this
     * object, derives its element descriptors from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UserFullResource.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): UserRegisterApiResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        var local0: UserFullResource? = null
        if (composite.decodeSequentially()) {
            // Sequential formats deliver index 0 directly, so the loop and its
            // UnknownFieldException check are skipped.
            local0 = composite.decodeSerializableElement(desc, 0, UserFullResource.serializer(), null)
            bits0 = bits0 or 1
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    // A repeated user key decodes again with the previous resource passed in, and
                    // the newest result is kept.
                    0 -> {
                        local0 = composite.decodeSerializableElement(
                            desc,
                            0,
                            UserFullResource.serializer(),
                            local0
                        )
                        bits0 = bits0 or 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure runs before the missing-field check, so the decoder finishes consuming the
        // structure first.
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (1 != (bits0 and 1)) {
            throwMissingFieldException(bits0, 1, desc)
        }
        // Bit 1 is set only after UserFullResource.serializer() has returned a value, so local0 is
        // non-null here.
        return UserRegisterApiResponse(local0!!)
    }
}
