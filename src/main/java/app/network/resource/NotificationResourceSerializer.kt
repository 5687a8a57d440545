/*
 * Reads and writes NotificationResource with kotlinx.serialization through a hand-written
 * serializer in plugin-generated form, for two required elements, id and is_read. Decoding tracks
 * which elements arrived in a bit mask and hands that mask to the constructor along with the
 * values. Encoding writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NotificationResourceSerializer : GeneratedSerializer<NotificationResource> {

    /**
     * Both elements are marked not optional, and their positions 0 and 1 are the indices used in
     * every method here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.NotificationResource", this, 2).apply {
            addElement("id", false)
            addElement("is_read", false)
        }

    /**
     * The order matches the descriptor: id is an int at 0 and is_read is a boolean at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): NotificationResource {

        var id: kotlin.Int = 0;
        var is_read: kotlin.Boolean = false;

        // Bit mask of the elements that were decoded
        var seen1 = 0;

        decoder.decodeStructure(descriptor) {

            // In sequential mode both elements come in order, so the mask is set to 3, which is
            // both bits.
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0);
                is_read = decodeBooleanElement(descriptor, 1);
                seen1 = 3;
            } else {
                // Otherwise keys come in any order; id sets bit 1 and is_read sets bit 2, so a
                // complete input ends with seen1 = 3, and one with only id ends with 1.
                while (true) {

                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            id = decodeIntElement(descriptor, 0);
                            seen1 = seen1 or 1;

                        };
                        1 -> {
                            is_read = decodeBooleanElement(descriptor, 1);
                            seen1 = seen1 or 2;

                        };
                        CompositeDecoder.DECODE_DONE -> break;
                        else -> throw UnknownFieldException(index)
                    }
                };
            }
        };
        // The mask goes in as the first argument with the values. Unlike the other serializers
        // here, this method makes no missing-field check itself, so an absent element reaches the
        // constructor as 0 or false with its bit clear.
        return NotificationResource(
            seen1,
            id,
            is_read,
        )
    }

    /**
     * Both elements are always written, id first and then is_read.
     */
    override fun serialize(encoder: Encoder, value: NotificationResource) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeBooleanElement(descriptor, 1, value.isRead)

        }
    }

}
