package app.resource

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
import model.datetime.DateTime2

/**
 * Reads and writes UserActionResource as a 28-element structure. Element indices 0..27 tie
 * together the descriptor, childSerializers, the decode branches, the seen bits and the encode
 * calls, so all five must change together.
 */
internal object UserActionResourceSerializer : GeneratedSerializer<UserActionResource> {
    /**
     * The serial name is what formats see for this type and does not follow the package name. The
     * element names below are the keys written to and read from the input.
     */
    @OptIn(InternalSerializationApi::class) override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivalin.meldevel.infra.resource.UserActionResource",
            generatedSerializer = this,
            elementsCount = 28,
        ).apply {
            // Every element is optional, so the input may omit any of them. Its position in this
            // list is its index everywhere below.
            addElement(name = "latestLookedArticleTab", isOptional = true)
            addElement(name = "latestLookedPartnerCampaignTab", isOptional = true)
            addElement(name = "latestLookedObtainNotificationPermissionPromotionWhenAddQuestion", isOptional = true)
            addElement(name = "latestLookedObtainNotificationPermissionPromotionWhenAddAnswer", isOptional = true)
            addElement(name = "latestLookedHighRiskDetectedPopup", isOptional = true)
            addElement(name = "closedSuicidePreventionHeader", isOptional = true)
            addElement(name = "isLookedCanFavoriteToArticleTooltip", isOptional = true)
            addElement(name = "isLookedSybeLiaTooltip", isOptional = true)
            addElement(name = "isLookedChildBirthdayAddPopup", isOptional = true)
            addElement(name = "isLookedCanFavoriteToQuestionTooltip", isOptional = true)
            addElement(name = "isLookedConciergeCoachMark", isOptional = true)
            addElement(name = "isLookedQuestionCoachMark", isOptional = true)
            addElement(name = "isLookedCategoryCoachMark", isOptional = true)
            addElement(name = "isLookedSearchFilterCoachMark", isOptional = true)
            addElement(name = "isLookedBottomNavCoachMark", isOptional = true)
            addElement(name = "isLookedHomeTab1CoachMark", isOptional = true)
            addElement(name = "isLookedHomeTab2CoachMark", isOptional = true)
            addElement(name = "isLookedHomeTab3CoachMark", isOptional = true)
            addElement(name = "isLookedScrollableVideoCoachMark", isOptional = true)
            addElement(name = "isLookedSortableSearchQuestionResultCoachMark", isOptional = true)
            addElement(name = "isLookedDefaultNicknameEditPopup", isOptional = true)
            addElement(name = "isLookedFirstQuestionGuidePopup", isOptional = true)
            addElement(name = "isLookedLinkedAccountPromotionPopup", isOptional = true)
            addElement(name = "isLookedZoomableImageNavigation", isOptional = true)
            addElement(name = "isLookedQuestionShowHistory", isOptional = true)
            addElement(name = "lookedQuestionIds", isOptional = true)
            addElement(name = "lookedMaskedQuestionIds", isOptional = true)
            addElement(name = "lookedProductIds", isOptional = true)
        }

    // Element serializers are taken from UserActionResource's lazily built table
    @Suppress("UNCHECKED_CAST") override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (UserActionResource.lazySerializers[0].value as KSerializer<DateTime2>).nullable,
            (UserActionResource.lazySerializers[1].value as KSerializer<DateTime2>).nullable,
            (UserActionResource.lazySerializers[2].value as KSerializer<DateTime2>).nullable,
            (UserActionResource.lazySerializers[3].value as KSerializer<DateTime2>).nullable,
            (UserActionResource.lazySerializers[4].value as KSerializer<DateTime2>).nullable,
            (UserActionResource.lazySerializers[5].value as KSerializer<DateTime2>).nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            UserActionResource.lazySerializers[25].value,
            UserActionResource.lazySerializers[26].value,
            UserActionResource.lazySerializers[27].value,
        )

    /**
     * The class has no type parameters, so there is nothing to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Accepts elements in any order and any subset of them. Absent ones keep the starting values
     * below and are reported through the seen mask.
     */
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") override fun deserialize(decoder: Decoder): UserActionResource {
        // The local copy shadows the property so every call gets the same descriptor instance.
        // NAME_SHADOWING is suppressed for this.
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor = descriptor)
        // This table is indexed by element index. Entries 0..5 must yield DateTime2 serializers
        // and entries 25..27 List<String> serializers. The unchecked casts below do not catch a
        // mismatch; it only surfaces later, when a value is used.
        val serializers = UserActionResource.lazySerializers
        var latestLookedArticleTab: DateTime2? = null
        var latestLookedPartnerCampaignTab: DateTime2? = null
        var latestLookedObtainNotificationPermissionPromotionWhenAddQuestion: DateTime2? = null
        var latestLookedObtainNotificationPermissionPromotionWhenAddAnswer: DateTime2? = null
        var latestLookedHighRiskDetectedPopup: DateTime2? = null
        var closedSuicidePreventionHeader: DateTime2? = null
        var isLookedCanFavoriteToArticleTooltip = false
        var isLookedSybeLiaTooltip = false
        var isLookedChildBirthdayAddPopup = false
        var isLookedCanFavoriteToQuestionTooltip = false
        var isLookedConciergeCoachMark = false
        var isLookedQuestionCoachMark = false
        var isLookedCategoryCoachMark = false
        var isLookedSearchFilterCoachMark = false
        var isLookedBottomNavCoachMark = false
        var isLookedHomeTab1CoachMark = false
        var isLookedHomeTab2CoachMark = false
        var isLookedHomeTab3CoachMark = false
        var isLookedScrollableVideoCoachMark = false
        var isLookedSortableSearchQuestionResultCoachMark = false
        var isLookedDefaultNicknameEditPopup = false
        var isLookedFirstQuestionGuidePopup = false
        var isLookedLinkedAccountPromotionPopup = false
        var isLookedZoomableImageNavigation = false
        var isLookedQuestionShowHistory = false
        var lookedQuestionIds: List<String>? = null
        var lookedMaskedQuestionIds: List<String>? = null
        var lookedProductIds: List<String>? = null
        // One bit per element index, set when that element was read from the input
        var seenMask = 0
        // A decoder that answers true here promises every element in descriptor order with none
        // skipped. No index loop runs, so no UnknownFieldException can be raised on this path.
        if (composite.decodeSequentially()) {
            // DateTime2 elements use the nullable decode path, so an explicit null in the input is
            // accepted and stored as null.
            latestLookedArticleTab = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = serializers[0].value as DeserializationStrategy<DateTime2?>,
                previousValue = latestLookedArticleTab,
            )
            latestLookedPartnerCampaignTab = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = serializers[1].value as DeserializationStrategy<DateTime2?>,
                previousValue = latestLookedPartnerCampaignTab,
            )
            latestLookedObtainNotificationPermissionPromotionWhenAddQuestion = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = serializers[2].value as DeserializationStrategy<DateTime2?>,
                previousValue = latestLookedObtainNotificationPermissionPromotionWhenAddQuestion,
            )
            latestLookedObtainNotificationPermissionPromotionWhenAddAnswer = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = serializers[3].value as DeserializationStrategy<DateTime2?>,
                previousValue = latestLookedObtainNotificationPermissionPromotionWhenAddAnswer,
            )
            latestLookedHighRiskDetectedPopup = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = serializers[4].value as DeserializationStrategy<DateTime2?>,
                previousValue = latestLookedHighRiskDetectedPopup,
            )
            closedSuicidePreventionHeader = composite.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = serializers[5].value as DeserializationStrategy<DateTime2?>,
                previousValue = closedSuicidePreventionHeader,
            )
            // Flags use the primitive boolean reader rather than lazySerializers. Entries 6..24 of
            // that table are not read anywhere in this object.
            isLookedCanFavoriteToArticleTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 6)
            isLookedSybeLiaTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 7)
            isLookedChildBirthdayAddPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 8)
            isLookedCanFavoriteToQuestionTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 9)
            isLookedConciergeCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 10)
            isLookedQuestionCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 11)
            isLookedCategoryCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 12)
            isLookedSearchFilterCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 13)
            isLookedBottomNavCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 14)
            isLookedHomeTab1CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 15)
            isLookedHomeTab2CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 16)
            isLookedHomeTab3CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 17)
            isLookedScrollableVideoCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 18)
            isLookedSortableSearchQuestionResultCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 19)
            isLookedDefaultNicknameEditPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 20)
            isLookedFirstQuestionGuidePopup = composite.decodeBooleanElement(descriptor = descriptor, index = 21)
            isLookedLinkedAccountPromotionPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 22)
            isLookedZoomableImageNavigation = composite.decodeBooleanElement(descriptor = descriptor, index = 23)
            isLookedQuestionShowHistory = composite.decodeBooleanElement(descriptor = descriptor, index = 24)
            lookedQuestionIds = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 25,
                deserializer = serializers[25].value as DeserializationStrategy<List<String>>,
                previousValue = lookedQuestionIds,
            )
            lookedMaskedQuestionIds = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 26,
                deserializer = serializers[26].value as DeserializationStrategy<List<String>>,
                previousValue = lookedMaskedQuestionIds,
            )
            lookedProductIds = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 27,
                deserializer = serializers[27].value as DeserializationStrategy<List<String>>,
                previousValue = lookedProductIds,
            )
            // Sequential mode reads every element in descriptor order, so all 28 bits are set at
            // once. 0xfffffff is 2^28 - 1 = 268435455, which is bits 0 through 27, one per
            // element.
            seenMask = 0xfffffff
        } else {
            var reading = true
            while (reading) {
                // An index of -1 ends the loop. Any index not listed below throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor = descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // If the input repeats an element, the later value replaces the earlier
                        // one. previousValue is handed on so the deserializer may merge with it
                        // instead.
                        latestLookedArticleTab = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = serializers[0].value as DeserializationStrategy<DateTime2?>,
                            previousValue = latestLookedArticleTab,
                        )
                        // Each branch sets bit 1 shl index, so element 0 is 0x1 and element 5 is
                        // 0x20. A new element at index 28 would need 0x10000000, and an Int holds
                        // at most 32 such bits.
                        seenMask = seenMask or 0x1
                    }
                    1 -> {
                        latestLookedPartnerCampaignTab = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = serializers[1].value as DeserializationStrategy<DateTime2?>,
                            previousValue = latestLookedPartnerCampaignTab,
                        )
                        seenMask = seenMask or 0x2
                    }
                    2 -> {
                        latestLookedObtainNotificationPermissionPromotionWhenAddQuestion = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = serializers[2].value as DeserializationStrategy<DateTime2?>,
                            previousValue = latestLookedObtainNotificationPermissionPromotionWhenAddQuestion,
                        )
                        seenMask = seenMask or 0x4
                    }
                    3 -> {
                        latestLookedObtainNotificationPermissionPromotionWhenAddAnswer = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = serializers[3].value as DeserializationStrategy<DateTime2?>,
                            previousValue = latestLookedObtainNotificationPermissionPromotionWhenAddAnswer,
                        )
                        seenMask = seenMask or 0x8
                    }
                    4 -> {
                        latestLookedHighRiskDetectedPopup = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = serializers[4].value as DeserializationStrategy<DateTime2?>,
                            previousValue = latestLookedHighRiskDetectedPopup,
                        )
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        closedSuicidePreventionHeader = composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = serializers[5].value as DeserializationStrategy<DateTime2?>,
                            previousValue = closedSuicidePreventionHeader,
                        )
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        isLookedCanFavoriteToArticleTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 6)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        isLookedSybeLiaTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 7)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        isLookedChildBirthdayAddPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 8)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        isLookedCanFavoriteToQuestionTooltip = composite.decodeBooleanElement(descriptor = descriptor, index = 9)
                        seenMask = seenMask or 0x200
                    }
                    10 -> {
                        isLookedConciergeCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 10)
                        seenMask = seenMask or 0x400
                    }
                    11 -> {
                        isLookedQuestionCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 11)
                        seenMask = seenMask or 0x800
                    }
                    12 -> {
                        isLookedCategoryCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 12)
                        seenMask = seenMask or 0x1000
                    }
                    13 -> {
                        isLookedSearchFilterCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 13)
                        seenMask = seenMask or 0x2000
                    }
                    14 -> {
                        isLookedBottomNavCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 14)
                        seenMask = seenMask or 0x4000
                    }
                    15 -> {
                        isLookedHomeTab1CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 15)
                        seenMask = seenMask or 0x8000
                    }
                    16 -> {
                        isLookedHomeTab2CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 16)
                        seenMask = seenMask or 0x10000
                    }
                    17 -> {
                        isLookedHomeTab3CoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 17)
                        seenMask = seenMask or 0x20000
                    }
                    18 -> {
                        isLookedScrollableVideoCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 18)
                        seenMask = seenMask or 0x40000
                    }
                    19 -> {
                        isLookedSortableSearchQuestionResultCoachMark = composite.decodeBooleanElement(descriptor = descriptor, index = 19)
                        seenMask = seenMask or 0x80000
                    }
                    20 -> {
                        isLookedDefaultNicknameEditPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 20)
                        seenMask = seenMask or 0x100000
                    }
                    21 -> {
                        isLookedFirstQuestionGuidePopup = composite.decodeBooleanElement(descriptor = descriptor, index = 21)
                        seenMask = seenMask or 0x200000
                    }
                    22 -> {
                        isLookedLinkedAccountPromotionPopup = composite.decodeBooleanElement(descriptor = descriptor, index = 22)
                        seenMask = seenMask or 0x400000
                    }
                    23 -> {
                        isLookedZoomableImageNavigation = composite.decodeBooleanElement(descriptor = descriptor, index = 23)
                        seenMask = seenMask or 0x800000
                    }
                    24 -> {
                        isLookedQuestionShowHistory = composite.decodeBooleanElement(descriptor = descriptor, index = 24)
                        seenMask = seenMask or 0x1000000
                    }
                    25 -> {
                        lookedQuestionIds = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 25,
                            deserializer = serializers[25].value as DeserializationStrategy<List<String>>,
                            previousValue = lookedQuestionIds,
                        )
                        // Element 25 maps to 1 shl 25 = 0x2000000. If elements are reordered, the
                        // bit and the branch index must move together.
                        seenMask = seenMask or 0x2000000
                    }
                    26 -> {
                        lookedMaskedQuestionIds = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 26,
                            deserializer = serializers[26].value as DeserializationStrategy<List<String>>,
                            previousValue = lookedMaskedQuestionIds,
                        )
                        seenMask = seenMask or 0x4000000
                    }
                    27 -> {
                        lookedProductIds = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 27,
                            deserializer = serializers[27].value as DeserializationStrategy<List<String>>,
                            previousValue = lookedProductIds,
                        )
                        seenMask = seenMask or 0x8000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure beginStructure opened, once the loop has seen -1 or the sequential
        // path has read element 27. An exception thrown above skips this call.
        composite.endStructure(descriptor = descriptor)
        // seen1 tells the constructor which of the 28 elements came from the input. An element
        // that was not read keeps its starting value here and has its bit cleared. Those starting
        // values are null for the DateTime2 and list elements and false for the flags.
        return UserActionResource(
            seen1 = seenMask,
            latestLookedArticleTab = latestLookedArticleTab,
            latestLookedPartnerCampaignTab = latestLookedPartnerCampaignTab,
            latestLookedObtainNotificationPermissionPromotionWhenAddQuestion = latestLookedObtainNotificationPermissionPromotionWhenAddQuestion,
            latestLookedObtainNotificationPermissionPromotionWhenAddAnswer = latestLookedObtainNotificationPermissionPromotionWhenAddAnswer,
            latestLookedHighRiskDetectedPopup = latestLookedHighRiskDetectedPopup,
            closedSuicidePreventionHeader = closedSuicidePreventionHeader,
            isLookedCanFavoriteToArticleTooltip = isLookedCanFavoriteToArticleTooltip,
            isLookedSybeLiaTooltip = isLookedSybeLiaTooltip,
            isLookedChildBirthdayAddPopup = isLookedChildBirthdayAddPopup,
            isLookedCanFavoriteToQuestionTooltip = isLookedCanFavoriteToQuestionTooltip,
            isLookedConciergeCoachMark = isLookedConciergeCoachMark,
            isLookedQuestionCoachMark = isLookedQuestionCoachMark,
            isLookedCategoryCoachMark = isLookedCategoryCoachMark,
            isLookedSearchFilterCoachMark = isLookedSearchFilterCoachMark,
            isLookedBottomNavCoachMark = isLookedBottomNavCoachMark,
            isLookedHomeTab1CoachMark = isLookedHomeTab1CoachMark,
            isLookedHomeTab2CoachMark = isLookedHomeTab2CoachMark,
            isLookedHomeTab3CoachMark = isLookedHomeTab3CoachMark,
            isLookedScrollableVideoCoachMark = isLookedScrollableVideoCoachMark,
            isLookedSortableSearchQuestionResultCoachMark = isLookedSortableSearchQuestionResultCoachMark,
            isLookedDefaultNicknameEditPopup = isLookedDefaultNicknameEditPopup,
            isLookedFirstQuestionGuidePopup = isLookedFirstQuestionGuidePopup,
            isLookedLinkedAccountPromotionPopup = isLookedLinkedAccountPromotionPopup,
            isLookedZoomableImageNavigation = isLookedZoomableImageNavigation,
            isLookedQuestionShowHistory = isLookedQuestionShowHistory,
            lookedQuestionIds = lookedQuestionIds,
            lookedMaskedQuestionIds = lookedMaskedQuestionIds,
            lookedProductIds = lookedProductIds,
            serializationConstructorMarker = null,
        )
    }

    // Elements equal to their defaults are skipped unless the format asks for defaults
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun serialize(encoder: Encoder, value: UserActionResource) {
        // The same shadowing as in deserialize: one descriptor instance for every encoder call.
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor = descriptor)
        val self = value
        // This is asked before the value test for each element. A format configured to encode
        // defaults therefore writes all 28 elements, including null timestamps, false flags and
        // empty lists.
        val shouldEncodeLatestLookedArticleTab = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 0,
        )
        // A non-null timestamp is always written. Null is written only when the format encodes
        // defaults, and then goes out through the nullable path so the decoder reads it back as
        // null.
        if (shouldEncodeLatestLookedArticleTab || self.latestLookedArticleTab != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = UserActionResource.lazySerializers[0].value as SerializationStrategy<DateTime2>,
                value = self.latestLookedArticleTab,
            )
        }
        val shouldEncodeLatestLookedPartnerCampaignTab = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 1,
        )
        if (shouldEncodeLatestLookedPartnerCampaignTab || self.latestLookedPartnerCampaignTab != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = UserActionResource.lazySerializers[1].value as SerializationStrategy<DateTime2>,
                value = self.latestLookedPartnerCampaignTab,
            )
        }
        val shouldEncodePromotionWhenAddQuestion = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 2,
        )
        if (shouldEncodePromotionWhenAddQuestion || self.latestLookedObtainNotificationPermissionPromotionWhenAddQuestion != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = UserActionResource.lazySerializers[2].value as SerializationStrategy<DateTime2>,
                value = self.latestLookedObtainNotificationPermissionPromotionWhenAddQuestion,
            )
        }
        val shouldEncodePromotionWhenAddAnswer = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 3,
        )
        if (shouldEncodePromotionWhenAddAnswer || self.latestLookedObtainNotificationPermissionPromotionWhenAddAnswer != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = UserActionResource.lazySerializers[3].value as SerializationStrategy<DateTime2>,
                value = self.latestLookedObtainNotificationPermissionPromotionWhenAddAnswer,
            )
        }
        val shouldEncodeLatestLookedHighRiskDetectedPopup = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 4,
        )
        if (shouldEncodeLatestLookedHighRiskDetectedPopup || self.latestLookedHighRiskDetectedPopup != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = UserActionResource.lazySerializers[4].value as SerializationStrategy<DateTime2>,
                value = self.latestLookedHighRiskDetectedPopup,
            )
        }
        val shouldEncodeClosedSuicidePreventionHeader = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 5,
        )
        if (shouldEncodeClosedSuicidePreventionHeader || self.closedSuicidePreventionHeader != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = UserActionResource.lazySerializers[5].value as SerializationStrategy<DateTime2>,
                value = self.closedSuicidePreventionHeader,
            )
        }
        val shouldEncodeCanFavoriteToArticleTooltip = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 6,
        )
        // A flag is written when true. False is omitted unless defaults are encoded, and reading
        // back an omitted flag yields false from the decoder's starting value.
        if (shouldEncodeCanFavoriteToArticleTooltip || self.isLookedCanFavoriteToArticleTooltip) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 6,
                value = self.isLookedCanFavoriteToArticleTooltip,
            )
        }
        val shouldEncodeSybeLiaTooltip = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 7,
        )
        if (shouldEncodeSybeLiaTooltip || self.isLookedSybeLiaTooltip) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 7,
                value = self.isLookedSybeLiaTooltip,
            )
        }
        val shouldEncodeChildBirthdayAddPopup = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 8,
        )
        if (shouldEncodeChildBirthdayAddPopup || self.isLookedChildBirthdayAddPopup) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 8,
                value = self.isLookedChildBirthdayAddPopup,
            )
        }
        val shouldEncodeCanFavoriteToQuestionTooltip = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 9,
        )
        if (shouldEncodeCanFavoriteToQuestionTooltip || self.isLookedCanFavoriteToQuestionTooltip) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 9,
                value = self.isLookedCanFavoriteToQuestionTooltip,
            )
        }
        val shouldEncodeConciergeCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 10,
        )
        if (shouldEncodeConciergeCoachMark || self.isLookedConciergeCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 10,
                value = self.isLookedConciergeCoachMark,
            )
        }
        val shouldEncodeQuestionCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 11,
        )
        if (shouldEncodeQuestionCoachMark || self.isLookedQuestionCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 11,
                value = self.isLookedQuestionCoachMark,
            )
        }
        val shouldEncodeCategoryCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 12,
        )
        if (shouldEncodeCategoryCoachMark || self.isLookedCategoryCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 12,
                value = self.isLookedCategoryCoachMark,
            )
        }
        val shouldEncodeSearchFilterCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 13,
        )
        if (shouldEncodeSearchFilterCoachMark || self.isLookedSearchFilterCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 13,
                value = self.isLookedSearchFilterCoachMark,
            )
        }
        val shouldEncodeBottomNavCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 14,
        )
        if (shouldEncodeBottomNavCoachMark || self.isLookedBottomNavCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 14,
                value = self.isLookedBottomNavCoachMark,
            )
        }
        val shouldEncodeHomeTab1CoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 15,
        )
        if (shouldEncodeHomeTab1CoachMark || self.isLookedHomeTab1CoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 15,
                value = self.isLookedHomeTab1CoachMark,
            )
        }
        val shouldEncodeHomeTab2CoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 16,
        )
        if (shouldEncodeHomeTab2CoachMark || self.isLookedHomeTab2CoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 16,
                value = self.isLookedHomeTab2CoachMark,
            )
        }
        val shouldEncodeHomeTab3CoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 17,
        )
        if (shouldEncodeHomeTab3CoachMark || self.isLookedHomeTab3CoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 17,
                value = self.isLookedHomeTab3CoachMark,
            )
        }
        val shouldEncodeScrollableVideoCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 18,
        )
        if (shouldEncodeScrollableVideoCoachMark || self.isLookedScrollableVideoCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 18,
                value = self.isLookedScrollableVideoCoachMark,
            )
        }
        val shouldEncodeSortableSearchQuestionResultCoachMark = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 19,
        )
        if (shouldEncodeSortableSearchQuestionResultCoachMark || self.isLookedSortableSearchQuestionResultCoachMark) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 19,
                value = self.isLookedSortableSearchQuestionResultCoachMark,
            )
        }
        val shouldEncodeDefaultNicknameEditPopup = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 20,
        )
        if (shouldEncodeDefaultNicknameEditPopup || self.isLookedDefaultNicknameEditPopup) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 20,
                value = self.isLookedDefaultNicknameEditPopup,
            )
        }
        val shouldEncodeFirstQuestionGuidePopup = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 21,
        )
        if (shouldEncodeFirstQuestionGuidePopup || self.isLookedFirstQuestionGuidePopup) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 21,
                value = self.isLookedFirstQuestionGuidePopup,
            )
        }
        val shouldEncodeLinkedAccountPromotionPopup = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 22,
        )
        if (shouldEncodeLinkedAccountPromotionPopup || self.isLookedLinkedAccountPromotionPopup) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 22,
                value = self.isLookedLinkedAccountPromotionPopup,
            )
        }
        val shouldEncodeZoomableImageNavigation = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 23,
        )
        if (shouldEncodeZoomableImageNavigation || self.isLookedZoomableImageNavigation) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 23,
                value = self.isLookedZoomableImageNavigation,
            )
        }
        val shouldEncodeQuestionShowHistory = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 24,
        )
        if (shouldEncodeQuestionShowHistory || self.isLookedQuestionShowHistory) {
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 24,
                value = self.isLookedQuestionShowHistory,
            )
        }
        val shouldEncodeLookedQuestionIds = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 25,
        )
        // The list is compared with an empty list by value, so any empty list is skipped whatever
        // its instance, and listOf("a") is written. On read, an omitted list leaves the decoder's
        // local at null with bit 0x2000000 clear, so the decoder alone does not restore the empty
        // list.
        if (shouldEncodeLookedQuestionIds || self.lookedQuestionIds != emptyList<String>()) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 25,
                serializer = UserActionResource.lazySerializers[25].value as SerializationStrategy<List<String>>,
                value = self.lookedQuestionIds,
            )
        }
        val shouldEncodeLookedMaskedQuestionIds = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 26,
        )
        if (shouldEncodeLookedMaskedQuestionIds || self.lookedMaskedQuestionIds != emptyList<String>()) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 26,
                serializer = UserActionResource.lazySerializers[26].value as SerializationStrategy<List<String>>,
                value = self.lookedMaskedQuestionIds,
            )
        }
        val shouldEncodeLookedProductIds = composite.shouldEncodeElementDefault(
            descriptor = descriptor,
            index = 27,
        )
        if (shouldEncodeLookedProductIds || self.lookedProductIds != emptyList<String>()) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 27,
                serializer = UserActionResource.lazySerializers[27].value as SerializationStrategy<List<String>>,
                value = self.lookedProductIds,
            )
        }
        // Runs after all 28 elements have been considered, closing what beginStructure opened.
        composite.endStructure(descriptor = descriptor)
    }
}
