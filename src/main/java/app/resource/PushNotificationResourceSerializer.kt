/*
 * Converts PushNotificationResource to and from a structure with a single optional element, the
 * list of received push notification keys. That list is encoded with the list serializer kept
 * lazily in PushNotificationResource's companion. Decoding starts from null to detect a missing
 * element and falls back to an empty list after endStructure. Encoding omits an empty list unless
 * the format asks for defaults. childSerializers, deserialize and serialize all read the same lazy
 * entry, so changing the element type means changing that one companion entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PushNotificationResourceSerializer : GeneratedSerializer<PushNotificationResource> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.PushNotificationResource",
        PushNotificationResourceSerializer,
        1
    ).also { descriptor ->
        descriptor.addElement("receivedPushNotificationKeyList", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PushNotificationResource.childSerializers[0].value
        )

    override fun deserialize(decoder: Decoder): PushNotificationResource {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)

        val ds = PushNotificationResource.childSerializers
        // This stays null until element 0 is decoded; sequential mode passes null as the previous
        // value because the element is read only once.
        var keyList: List<Any>? = null

        if (compositeDecoder.decodeSequentially()) {
            keyList = compositeDecoder.decodeSerializableElement(
                serialDesc,
                0,
                ds[0].value,
                null
            )
        } else {
            var decoding = true

            while (decoding) {
                // -1 is DECODE_DONE, and each time index 0 appears the current list is handed back
                // as the previous value, so a merging format can combine repeats.
                when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                    -1 -> decoding = false
                    0 -> keyList = compositeDecoder.decodeSerializableElement(
                        serialDesc,
                        0,
                        ds[0].value,
                        keyList
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(serialDesc)
        // A missing field falls back to an empty list
        return PushNotificationResource(keyList ?: emptyList())
    }

    override fun serialize(encoder: Encoder, obj: PushNotificationResource) {
        val keyList = obj.receivedPushNotificationKeyList

        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        val ss = PushNotificationResource.childSerializers

        // Example with default settings: an empty key list yields an empty structure, which
        // decodes back to an empty list, while a list with two keys is written in full.
        if (compositeEncoder.shouldEncodeElementDefault(
                serialDesc,
                0
            ) || keyList != emptyList<Any>()
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDesc,
                0,
                ss[0].value,
                keyList
            )
        }

        compositeEncoder.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
