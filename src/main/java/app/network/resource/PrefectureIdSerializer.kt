/*
 * Converts PrefectureId to and from the single int it wraps, so the value appears on the wire as a
 * bare number rather than as an object. The InlineClassDescriptor, with its one element named
 * value, tells formats to treat the type as an inline class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.IntSerializer

@OptIn(InternalSerializationApi::class)
public object PrefectureIdSerializer : GeneratedSerializer<PrefectureId> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = InlineClassDescriptor("com.mivalin.meldevel.infra.network.resource.ParentingSupportServiceResource.PrefectureId", this)
        pluginDescriptor.addElement("value", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf (
                IntSerializer
            )
    }

    override fun deserialize(decoder: Decoder): PrefectureId {
        // Example: a wire value 13 is read as an int through the inline decoder and becomes
        // PrefectureId(13).
        val value = decoder.decodeInline(descriptor).decodeInt()
        return PrefectureId(value)
    }

    override fun serialize(encoder: Encoder, value: PrefectureId) {
        val prefectureValue = value.value
        val inline = encoder.encodeInline(descriptor)
        // If encodeInline gives no encoder, the method returns without writing the int.
        if (inline == null) {
            return
        }
        inline.encodeInt(prefectureValue)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
