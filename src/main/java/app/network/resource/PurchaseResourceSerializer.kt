package app.network.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Three required Int elements: id, purchase_service_type and billing_status. In indexed mode a
 * missing key leaves its variable at 0 and its mask bit clear, so a 0 alone does not show the key
 * was present.
 */
object PurchaseResourceSerializer : GeneratedSerializer<PurchaseResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.PurchaseResource",
        this,
        3,
    ).apply {
        addElement("id", false)
        addElement("purchase_service_type", false)
        addElement("billing_status", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): PurchaseResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var id = 0
        var purchaseServiceType = 0
        var billingStatus = 0
        // Bitmask of the elements that have been read
        var index = 0

        // The in-order read covers bits 0..2, so the mask is 7.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(descriptor, 0)
            purchaseServiceType = compositeDecoder.decodeIntElement(descriptor, 1)
            billingStatus = compositeDecoder.decodeIntElement(descriptor, 2)
            index = 7
        } else {
            var readAllElements = true
            while (readAllElements) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // A repeated key overwrites the earlier value; any index beyond 2 throws
                // UnknownFieldException.
                when (elementIndex) {
                    -1 -> readAllElements = false
                    0 -> {
                        id = compositeDecoder.decodeIntElement(descriptor, 0)
                        index = index or 0x1
                    }
                    1 -> {
                        purchaseServiceType = compositeDecoder.decodeIntElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        billingStatus = compositeDecoder.decodeIntElement(descriptor, 2)
                        index = index or 0x4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The seen mask is passed first, then the three values in descriptor order.
        return PurchaseResource(index, id, purchaseServiceType, billingStatus)
    }

    override fun serialize(encoder: Encoder, value: PurchaseResource) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeIntElement(descriptor, 1, value.purchaseServiceType)
        compositeEncoder.encodeIntElement(descriptor, 2, value.billingStatus)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
