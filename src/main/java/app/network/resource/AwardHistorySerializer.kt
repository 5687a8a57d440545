/*
 * Converts AwardHistory to and from a structure of seven required elements with snake_case names.
 * It uses kotlinx.serialization's internal descriptor and missing-field helpers, which the
 * file-level suppression lets this code reach. The descriptor fixes indexes 0 to 6, and
 * childSerializers, serialize and deserialize all address elements by those same indexes, so
 * adding or reordering a field means changing all four together. Deserializing collects values
 * into locals and records each arrival as a bit in a mask. Only a full mask lets the object be
 * built; otherwise a missing-field exception is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AwardHistorySerializer : GeneratedSerializer<AwardHistory> {
    /**
     * Every element is added with optional set to false, so a decoder must supply all seven, and
     * the count of 7 passed here must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ProductResource.AwardHistory", this, 7).apply {
            addElement("award_history_id", false)
            addElement("award_id", false)
            addElement("award_name", false)
            addElement("award_type", false)
            addElement("award_image_url", false)
            addElement("award_year", false)
            addElement("award_month", false)
        }

    /**
     * The element kinds by index are ints at 0, 1, 3, 5 and 6 and strings at 2 and 4, matching the
     * encode and decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
    )

    /**
     * AwardHistory has no type parameters, so there are no serializers to report here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: AwardHistory) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.awardHistoryId)
            encodeIntElement(descriptor, 1, value.awardId)
            encodeStringElement(descriptor, 2, value.awardName)
            encodeIntElement(descriptor, 3, value.awardType)
            encodeStringElement(descriptor, 4, value.awardImageUrl)
            encodeIntElement(descriptor, 5, value.awardYear)
            encodeIntElement(descriptor, 6, value.awardMonth)
        }
    }

    override fun deserialize(decoder: Decoder): AwardHistory = decoder.decodeStructure(descriptor) {
        // Bit i is set when element i is read, and all seven bits together give 0x7F, which is
        // 127.
        var seen = 0
        var awardHistoryId = 0
        var awardId = 0
        // The strings start as null so that a value which never arrives stays detectable, while
        // the ints start at 0 and rely on the mask alone.
        var awardName: String? = null
        var awardType = 0
        var awardImageUrl: String? = null
        var awardYear = 0
        var awardMonth = 0

        // When the format promises every element in descriptor order, each one is read by fixed
        // index and the mask is set to full without checks.
        if (decodeSequentially()) {
            awardHistoryId = decodeIntElement(descriptor, 0)
            awardId = decodeIntElement(descriptor, 1)
            awardName = decodeStringElement(descriptor, 2)
            awardType = decodeIntElement(descriptor, 3)
            awardImageUrl = decodeStringElement(descriptor, 4)
            awardYear = decodeIntElement(descriptor, 5)
            awardMonth = decodeIntElement(descriptor, 6)
            seen = 0x7F
        } else {
            // Otherwise the decoder reports indexes in whatever order the input has them, and a
            // repeated key overwrites the earlier value without changing the mask.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        awardHistoryId = decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        awardId = decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        awardName = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        awardType = decodeIntElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        awardImageUrl = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        awardYear = decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        awardMonth = decodeIntElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All fields are required
        if (seen != 0x7F) throwMissingFieldException(seen, 0x7F, descriptor)
        // The non-null assertions cannot fail here because a full mask means both strings were
        // assigned by decodeStringElement. For example, input lacking award_month leaves the mask
        // at 0x3F, so the check above throws instead.
        AwardHistory(
            awardHistoryId, awardId, awardName!!, awardType, awardImageUrl!!, awardYear, awardMonth
        )
    }
}
