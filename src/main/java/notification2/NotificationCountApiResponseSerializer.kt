@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notification2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NotificationCountApiResponseSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<NotificationCountApiResponse> {
    /**
     * One required element, "count". Its index 0 is the one used in deserialize and serialize.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.notification.NotificationCountApiResponse",
            this,
            1
        )
            .also { serialClassDescImpl: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor ->
                serialClassDescImpl.addElement("count", false)
            }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(Int.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NotificationCountApiResponse =
        decoder.run {
            // 0 is only a placeholder. If "count" never arrives, bit 1 of bitMask0 stays clear and
            // the constructor throws instead of yielding 0.
            var local0: kotlin.Int = 0
            var bitMask0: kotlin.Int = 0
            val local1: kotlinx.serialization.encoding.CompositeDecoder =
                beginStructure(descriptor)
            // A sequential read takes the single element directly and marks it seen (bitMask0 =
            // 1).
            if (local1.decodeSequentially()) {
                local0 = local1.decodeIntElement(descriptor, 0)
                bitMask0 = 1
            } else {
                var local2: kotlin.Boolean = true
                while (local2) {
                    val local3: kotlin.Int = local1.decodeElementIndex(descriptor)
                    // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                    when (local3) {
                        -1 -> local2 = false
                        0 -> {
                            local0 = local1.decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }

                        else -> throw kotlinx.serialization.UnknownFieldException(local3)
                    }
                }
            }
            local1.endStructure(descriptor)
            NotificationCountApiResponse(
                bitMask0,
                local0
            )
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: NotificationCountApiResponse
    ): kotlin.Unit =
        encoder.run {
            val local0: kotlinx.serialization.encoding.CompositeEncoder =
                beginStructure(descriptor)
            // unreadCount is written under the descriptor's serial name "count".
            local0.encodeIntElement(descriptor, 0, value.unreadCount)
            local0.endStructure(descriptor)
        }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        emptyArray()
}
