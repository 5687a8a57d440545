/*
 * Encodes and decodes NotificationEditApiRequestBody as a structure of two required elements: an
 * Int id and a Boolean is_read. The missing-field check is done here, after decoding and before
 * calling the class's constructor with the decoded values. serialize always writes both elements
 * in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package notification2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NotificationEditApiRequestBodySerializer :
    kotlinx.serialization.internal.GeneratedSerializer<NotificationEditApiRequestBody> {
    /**
     * Both elements are flagged as not optional. Index 0 is id and index 1 is is_read, matching
     * the order used in deserialize and serialize.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.notification.NotificationEditApiRequestBody",
            this,
            2
        )
            .also { serialClassDescImpl: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor ->
                serialClassDescImpl.addElement("id", false)
                serialClassDescImpl.addElement("is_read", false)
            }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Int.serializer(), Boolean.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NotificationEditApiRequestBody =
        decoder.run {
            // The initial 0 and false never reach a result, because the check after decoding
            // throws unless both bits are set.
            var local0: kotlin.Int = 0
            var local1: kotlin.Boolean = false
            var bitMask0: kotlin.Int = 0
            val local2: kotlinx.serialization.encoding.CompositeDecoder =
                beginStructure(descriptor)
            // In sequential mode both elements come in index order, so the mask is set to 3
            // directly.
            if (local2.decodeSequentially()) {
                local0 = local2.decodeIntElement(descriptor, 0)
                local1 = local2.decodeBooleanElement(descriptor, 1)
                bitMask0 = 3
            } else {
                var local3: kotlin.Boolean = true
                while (local3) {
                    // Reads elements in any order until -1. An index outside 0 and 1 throws
                    // UnknownFieldException, and a repeated key keeps its last value.
                    val local4: kotlin.Int = local2.decodeElementIndex(descriptor)
                    when (local4) {
                        -1 -> local3 = false
                        0 -> {
                            local0 = local2.decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }

                        1 -> {
                            local1 = local2.decodeBooleanElement(descriptor, 1)
                            bitMask0 = bitMask0 or 2
                        }

                        else -> throw kotlinx.serialization.UnknownFieldException(local4)
                    }
                }
            }
            local2.endStructure(descriptor)
            kotlin.run {
            // Both bits must be set. If only id arrived, the mask is 1, and 1 and 3 gives 1, not
            // 3, so a missing-field error is thrown before construction.
            if (3 != (bitMask0 and 3)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
            NotificationEditApiRequestBody(
                local0 as Int,
                local1 as Boolean,
            )
        }
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: NotificationEditApiRequestBody
    ): kotlin.Unit =
        encoder.run {
            val local0: kotlinx.serialization.encoding.CompositeEncoder =
                beginStructure(descriptor)
            // Both elements are written every time, because the descriptor marks both as required,
            // so there is no default to skip.
            local0.encodeIntElement(descriptor, 0, value.id)
            local0.encodeBooleanElement(descriptor, 1, value.isRead)
            local0.endStructure(descriptor)
        }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        emptyArray()
}
