@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package notification2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import app.network.resource.NotificationResource
import app.network.resource.NotificationResourceSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NotificationEditApiResponseSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<NotificationEditApiResponse> {
    /**
     * Single required element "notification" at index 0, handled by
     * NotificationResourceSerializer.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.api.notification.NotificationEditApiResponse",
            this,
            1
        )
            .also { serialClassDescImpl: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor ->
                serialClassDescImpl.addElement("notification", false)
            }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(NotificationResourceSerializer)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NotificationEditApiResponse =
        decoder.run {
            // Stays null until decoded. If it is never decoded, bit 1 stays clear and the
            // constructor throws a missing-field error before its non-null check.
            var local0: NotificationResource? = null
            var bitMask0: kotlin.Int = 0
            val local1: kotlinx.serialization.encoding.CompositeDecoder =
                beginStructure(descriptor)
            // The sequential path reads the element once with no earlier value and sets bitMask0
            // to 1.
            if (local1.decodeSequentially()) {
                local0 = local1.decodeSerializableElement(
                    descriptor,
                    0,
                    NotificationResourceSerializer,
                    null
                ) as NotificationResource?
                bitMask0 = 1
            } else {
                var local2: kotlin.Boolean = true
                while (local2) {
                    val local3: kotlin.Int = local1.decodeElementIndex(descriptor)
                    // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                    when (local3) {
                        -1 -> local2 = false
                        0 -> {
                            // Passes local0 as the earlier value, so a repeated "notification" key
                            // is decoded against the previous result.
                            local0 = local1.decodeSerializableElement(
                                descriptor,
                                0,
                                NotificationResourceSerializer,
                                local0
                            ) as NotificationResource?
                            bitMask0 = bitMask0 or 1
                        }

                        else -> throw kotlinx.serialization.UnknownFieldException(local3)
                    }
                }
            }
            local1.endStructure(descriptor)
            NotificationEditApiResponse(
                bitMask0,
                local0
            )
        }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: NotificationEditApiResponse
    ): kotlin.Unit =
        encoder.run {
            val local0: kotlinx.serialization.encoding.CompositeEncoder =
                beginStructure(descriptor)
            // Always encoded, since the element has no default.
            local0.encodeSerializableElement(
                descriptor,
                0,
                NotificationResourceSerializer,
                value.notification
            )
            local0.endStructure(descriptor)
        }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        emptyArray()
}
