/*
 * Converts ChildAnswerListContentResource to and from any kotlinx.serialization format in the
 * shape the serialization plugin generates. The descriptor fixes five required snake_case keys and
 * their indices, and childSerializers, deserialize and serialize all rely on that same index
 * order. Decoding fills local variables, records each element it reads in a bit mask, and checks
 * that all five arrived before it builds the object. Encoding writes every property in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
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
object ChildAnswerListContentResourceSerializer : GeneratedSerializer<ChildAnswerListContentResource> {

    /**
     * The count 5 must equal the number of addElement calls below. Each false marks its element as
     * not optional, so every key is expected in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ChildAnswerListContentResource", this, 5).apply {
            addElement("answer", false)
            addElement("liked_count", false)
            addElement("is_liked", false)
            addElement("helpful_count", false)
            addElement("is_marked_helpful", false)
        }

    /**
     * Must follow the descriptor's index order (the nested answer at 0, then int, boolean, int,
     * boolean) so that each element is paired with the serializer that reads it.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AnswerResourceSerializer, IntSerializer, BooleanSerializer, IntSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): ChildAnswerListContentResource {

        // These starting values are never returned as they are, since a missing element fails the
        // mask check below before construction.
        var answer: AnswerResource? = null;
        var liked_count: kotlin.Int = 0;
        var is_liked: kotlin.Boolean = false;
        var helpful_count: kotlin.Int = 0;
        var is_marked_helpful: kotlin.Boolean = false;

        // Bit mask of the elements that were decoded
        var seen1 = 0;

        decoder.decodeStructure(descriptor) {

            // When the format guarantees every element in descriptor order, the elements are read
            // straight through by index with no key lookup, and the mask is set to 31, which is
            // all five bits.
            if (decodeSequentially()) {
                answer = decodeSerializableElement(descriptor, 0, AnswerResourceSerializer, null);
                liked_count = decodeIntElement(descriptor, 1);
                is_liked = decodeBooleanElement(descriptor, 2);
                helpful_count = decodeIntElement(descriptor, 3);
                is_marked_helpful = decodeBooleanElement(descriptor, 4);
                seen1 = 31;
            } else {
                // Otherwise the decoder reports which element comes next, in any order, until
                // DECODE_DONE; each branch stores the value and sets that element's bit, so index
                // n sets 1 shl n.
                while (true) {

                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The value already held is passed as the previous value, so if the
                            // answer key repeats, the format decides whether to merge it with the
                            // earlier one or replace it.
                            answer = decodeSerializableElement(descriptor, 0, AnswerResourceSerializer, answer);
                            seen1 = seen1 or 1;

                        };
                        1 -> {
                            liked_count = decodeIntElement(descriptor, 1);
                            seen1 = seen1 or 2;

                        };
                        2 -> {
                            is_liked = decodeBooleanElement(descriptor, 2);
                            seen1 = seen1 or 4;

                        };
                        3 -> {
                            helpful_count = decodeIntElement(descriptor, 3);
                            seen1 = seen1 or 8;

                        };
                        4 -> {
                            is_marked_helpful = decodeBooleanElement(descriptor, 4);
                            seen1 = seen1 or 16;

                        };
                        // DECODE_DONE leaves the loop; any other index outside 0..4 raises
                        // UnknownFieldException with that index.
                        CompositeDecoder.DECODE_DONE -> break;
                        else -> throw UnknownFieldException(index)
                    }
                };
            }
        };
        // All five elements are required. Named arguments put each value in its own parameter.
        return kotlin.run {
            // Example: if helpful_count is absent, seen1 is 1+2+4+16 = 23, and 23 and 31 is 23,
            // not 31, so the exception is thrown with the mask and descriptor, from which the
            // missing key can be named.
            if (31 != (seen1 and 31)) kotlinx.serialization.internal.throwMissingFieldException(seen1, 31, descriptor)
            // The mask check above ensures that answer was read before this non-null cast.
            ChildAnswerListContentResource(
                answer = answer as AnswerResource,
                likedCount = liked_count,
                isLiked = is_liked,
                helpfulCount = helpful_count,
                isMarkedHelpful = is_marked_helpful,
            )
        }
    }

    /**
     * Writes all five elements every time, at the indices the descriptor declares, so the output
     * always holds every key that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: ChildAnswerListContentResource) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AnswerResourceSerializer, value.answer)
            encodeIntElement(descriptor, 1, value.likedCount)
            encodeBooleanElement(descriptor, 2, value.isLiked)
            encodeIntElement(descriptor, 3, value.helpfulCount)
            encodeBooleanElement(descriptor, 4, value.isMarkedHelpful)

        }
    }

}
