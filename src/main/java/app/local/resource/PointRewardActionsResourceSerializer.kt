/*
 * Converts PointRewardActionsResource to and from any kotlinx.serialization format by hand, in the
 * shape the serialization plugin generates. The descriptor fixes eight optional elements at
 * indexes 0 to 7, and childSerializers, deserialize and serialize all address elements by those
 * same indexes, so the three must change together. Decoding starts from per-field defaults and
 * overwrites only the elements the input holds. Encoding drops any element equal to its default
 * unless the format asks for defaults, so a value round-trips only while both sides agree on those
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.local.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.datetime.DateTime as DateTime2

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal library API, and the file-level suppression lets this code reach them.
 */
@OptIn(InternalSerializationApi::class)
internal object PointRewardActionsResourceSerializer : GeneratedSerializer<PointRewardActionsResource> {
    /**
     * The 8 is the element count, and each addElement call takes the next index, so
     * checkInTargetQuestionId is 0 and isClosedPointRewardView is 7. Passing true marks every
     * element optional, so an input may leave out any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.local.resource.PointRewardActionsResource", this, 8).apply {
            addElement("checkInTargetQuestionId", true)
            addElement("loginPopupShowCount", true)
            addElement("isNotLoginAfterAuIdLoginPopup", true)
            addElement("isPointRewardComplete", true)
            addElement("latestCheckInGuideDisplayedDate", true)
            addElement("latestCheckInDate", true)
            addElement("availableFirstGetDate", true)
            addElement("isClosedPointRewardView", true)
        }

    /**
     * Returns one serializer per element in index order. The three date elements use entries 4, 5
     * and 6 of PointRewardActionsResource.serializers, read through .value and made nullable, so
     * the array positions must match the descriptor indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PointRewardActionsResource.serializers
        return arrayOf(Int.serializer(), Int.serializer(), Boolean.serializer(), Boolean.serializer(), (serializers[4].value as KSerializer<DateTime2>).nullable, (serializers[5].value as KSerializer<DateTime2>).nullable, (serializers[6].value as KSerializer<DateTime2>).nullable, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): PointRewardActionsResource {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = PointRewardActionsResource.serializers
        // Elements absent from the input keep these default values.
        var isClosedPointRewardView = false
        var latestCheckInGuideDisplayedDate: DateTime2? = null
        var latestCheckInDate: DateTime2? = null
        var availableFirstGetDate: DateTime2? = null
        // These values must equal the ones serialize compares against: an input without
        // checkInTargetQuestionId yields -1, and serialize in turn omits -1, so the value survives
        // a round trip.
        var checkInTargetQuestionId = -1
        var loginPopupShowCount = 0
        var isNotLoginAfterAuIdLoginPopup = false
        var isPointRewardComplete = false
        // When the format promises every element in index order, all eight are read straight
        // through with no index lookup, and each date read passes null as the previous value.
        if (compositeDecoder.decodeSequentially()) {
            checkInTargetQuestionId = compositeDecoder.decodeIntElement(descriptor, 0)
            loginPopupShowCount = compositeDecoder.decodeIntElement(descriptor, 1)
            isNotLoginAfterAuIdLoginPopup = compositeDecoder.decodeBooleanElement(descriptor, 2)
            isPointRewardComplete = compositeDecoder.decodeBooleanElement(descriptor, 3)
            latestCheckInGuideDisplayedDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<DateTime2?>, null) as DateTime2?
            latestCheckInDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, serializers[5].value as DeserializationStrategy<DateTime2?>, null) as DateTime2?
            availableFirstGetDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6].value as DeserializationStrategy<DateTime2?>, null) as DateTime2?
            isClosedPointRewardView = compositeDecoder.decodeBooleanElement(descriptor, 7)
        } else {
            var decoding = true
            while (decoding) {
                // Here elements may come in any order or be absent. -1 ends the loop, each known
                // index fills its variable, and any other index throws UnknownFieldException
                // instead of being skipped. For example, an input holding only index 1 with value
                // 3 gives loginPopupShowCount 3 and leaves the other seven at their defaults.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> checkInTargetQuestionId = compositeDecoder.decodeIntElement(descriptor, 0)
                    1 -> loginPopupShowCount = compositeDecoder.decodeIntElement(descriptor, 1)
                    2 -> isNotLoginAfterAuIdLoginPopup = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    3 -> isPointRewardComplete = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    // The value decoded so far, or null if none, is passed as the previous value
                    // for this element.
                    4 -> latestCheckInGuideDisplayedDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<DateTime2?>, latestCheckInGuideDisplayedDate) as DateTime2?
                    5 -> latestCheckInDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, serializers[5].value as DeserializationStrategy<DateTime2?>, latestCheckInDate) as DateTime2?
                    6 -> availableFirstGetDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6].value as DeserializationStrategy<DateTime2?>, availableFirstGetDate) as DateTime2?
                    7 -> isClosedPointRewardView = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the structure opened by beginStructure, and the object is built only
        // after it returns.
        compositeDecoder.endStructure(descriptor)
        return PointRewardActionsResource(
            checkInTargetQuestionId = checkInTargetQuestionId,
            loginPopupShowCount = loginPopupShowCount,
            isNotLoginAfterAuIdLoginPopup = isNotLoginAfterAuIdLoginPopup,
            isPointRewardComplete = isPointRewardComplete,
            latestCheckInGuideDisplayedDate = latestCheckInGuideDisplayedDate,
            latestCheckInDate = latestCheckInDate,
            availableFirstGetDate = availableFirstGetDate,
            isClosedPointRewardView = isClosedPointRewardView,
        )
    }

    /**
     * Writes each element only when the format asks for defaults or the value differs from its
     * default, in index order 0 to 7 to match the descriptor.
     */
    override fun serialize(encoder: Encoder, value: PointRewardActionsResource) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = PointRewardActionsResource.serializers
        // Example: when defaults are not requested, a value of -1 is left out, while 5 is written
        // as element 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.checkInTargetQuestionId != -1) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.checkInTargetQuestionId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.loginPopupShowCount != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.loginPopupShowCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isNotLoginAfterAuIdLoginPopup) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.isNotLoginAfterAuIdLoginPopup)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isPointRewardComplete) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, value.isPointRewardComplete)
        }
        // A null date is skipped unless the format asks for defaults, in which case null itself is
        // written through the nullable strategy from the shared serializers array.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.latestCheckInGuideDisplayedDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, serializers[4].value as SerializationStrategy<DateTime2?>, value.latestCheckInGuideDisplayedDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.latestCheckInDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, serializers[5].value as SerializationStrategy<DateTime2?>, value.latestCheckInDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.availableFirstGetDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, serializers[6].value as SerializationStrategy<DateTime2?>, value.availableFirstGetDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.isClosedPointRewardView) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.isClosedPointRewardView)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because PointRewardActionsResource is serialized here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
