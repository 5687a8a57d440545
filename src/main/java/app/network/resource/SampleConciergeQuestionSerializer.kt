/*
 * Serializes SampleConciergeQuestion in the form the serialization plugin generates, mapping four
 * required snake_case keys to the class's properties. The descriptor fixes the element indices
 * that childSerializers, deserialize and serialize share. Decoding reads into nullable or zeroed
 * locals, records each element in a bit mask, and throws unless all four arrived. Only then are
 * the strings cast to non-null and passed to the constructor in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object SampleConciergeQuestionSerializer : GeneratedSerializer<SampleConciergeQuestion> {

    /**
     * Declares four elements, none optional; the count argument 4 must equal the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion",
            this,
            4
        ).apply {
            addElement("content", false)
            addElement("user_image_url", false)
            addElement("child_sex", false)
            addElement("child_display_birthday", false)
        }

    /**
     * Three strings and one int, in descriptor order; child_sex at index 2 is the only int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, IntSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): SampleConciergeQuestion {

        // The string locals stay null until they are read, and the mask check below runs before
        // they are cast to String.
        var content: kotlin.String? = null;
        var user_image_url: kotlin.String? = null;
        var child_sex: kotlin.Int = 0;
        var child_display_birthday: kotlin.String? = null;

        // Bit mask of the elements that were decoded
        var seen1 = 0;

        decoder.decodeStructure(descriptor) {

            // In sequential mode the four elements are read in order and the mask is set to 15,
            // which covers bits 1, 2, 4 and 8.
            if (decodeSequentially()) {
                content = decodeStringElement(descriptor, 0);
                user_image_url = decodeStringElement(descriptor, 1);
                child_sex = decodeIntElement(descriptor, 2);
                child_display_birthday = decodeStringElement(descriptor, 3);
                seen1 = 15;
            } else {
                // Otherwise elements may arrive in any order; index n sets bit 1 shl n, and
                // DECODE_DONE ends the loop.
                while (true) {

                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            content = decodeStringElement(descriptor, 0);
                            seen1 = seen1 or 1;

                        };
                        1 -> {
                            user_image_url = decodeStringElement(descriptor, 1);
                            seen1 = seen1 or 2;

                        };
                        2 -> {
                            child_sex = decodeIntElement(descriptor, 2);
                            seen1 = seen1 or 4;

                        };
                        3 -> {
                            child_display_birthday = decodeStringElement(descriptor, 3);
                            seen1 = seen1 or 8;

                        };
                        // Any index outside 0..3 that is not DECODE_DONE raises
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break;
                        else -> throw UnknownFieldException(index)
                    }
                };
            }
        };
        // These arguments follow the same order as the descriptor.
        return kotlin.run {
            // Example: input without user_image_url leaves seen1 = 1+4+8 = 13, and 13 and 15 is
            // 13, so the missing-field exception fires before any cast can meet a null.
            if (15 != (seen1 and 15)) kotlinx.serialization.internal.throwMissingFieldException(seen1, 15, descriptor)
            // The arguments are positional, so their order must track the constructor's parameter
            // order.
            SampleConciergeQuestion(
                content as String,
                user_image_url as String,
                child_sex as Int,
                child_display_birthday as String,
            )
        }
    }

    /**
     * All four elements are always written in index order, matching what deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: SampleConciergeQuestion) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.content)
            encodeStringElement(descriptor, 1, value.userImageUrl)
            encodeIntElement(descriptor, 2, value.childSex)
            encodeStringElement(descriptor, 3, value.childDisplayBirthday)

        }
    }

}
