/*
 * Converts CouponResource to and from a structured format through the kotlinx.serialization
 * encoder and decoder API, using a fixed layout of 42 keys. The descriptor gives each key its
 * index, and childSerializers, deserialize and serialize all address elements by those same
 * indices, so the four must change together. Decoding either reads the elements in order, when the
 * decoder allows it, or loops over the keys in any order while recording each one in two bit
 * masks. After the structure closes, a clear bit raises a missing-field error before the
 * constructor runs. The file-level opt-in and suppression let this code call the library's
 * internal helpers, such as throwArrayMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.datetime.DateTime

/**
 * As a GeneratedSerializer, this object exposes childSerializers and typeParametersSerializers
 * besides encoding and decoding. Its only state is the descriptor, so one instance serves every
 * call.
 */
@OptIn(InternalSerializationApi::class)
object CouponResourceSerializer : GeneratedSerializer<CouponResource> {
    /**
     * The order of the addElement calls fixes each key's index, and 42 must equal their count.
     * Passing this lets the descriptor take its element descriptors from childSerializers(). Every
     * call passes false for isOptional, so each key must be present in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CouponResource", this, 42).apply {
        // Index 0 is the key id, which deserialize stores in couponId and serialize writes from
        // value.id.
        addElement("id", false)
        addElement("coupon_brand_id", false)
        addElement("coupon_category_id", false)
        addElement("slot_id", false)
        addElement("coupon_type", false)
        // Indices 5 to 10 are the six boolean visibility and availability flags, each decoded with
        // decodeBooleanElement.
        addElement("is_free_visible", false)
        addElement("is_free_available", false)
        addElement("is_trial_visible", false)
        addElement("is_trial_available", false)
        addElement("is_premium_visible", false)
        addElement("is_premium_available", false)
        addElement("display_order", false)
        addElement("name", false)
        addElement("featured_name", false)
        // Indices 14 and 15 are the first keys whose value may be null, a nullable String and a
        // nullable Int, yet they are still required to be present.
        addElement("discount_value", false)
        addElement("discount_unit_type", false)
        addElement("description", false)
        addElement("presenting_condition", false)
        addElement("using_condition", false)
        addElement("pick_condition", false)
        addElement("pick_presenting_condition", false)
        addElement("cover_image", false)
        addElement("cover_image_url", false)
        addElement("distribution_image", false)
        addElement("distribution_image_url", false)
        addElement("release_start_datetime", false)
        addElement("release_end_datetime", false)
        addElement("release_note", false)
        addElement("in_pre_release", false)
        addElement("has_pre_release", false)
        // Index 30 is the only element whose serializer comes from
        // CouponResource.lazyChildSerializers rather than one named in this file.
        addElement("pre_release_start_datetime", false)
        addElement("external_guide_text_android", false)
        addElement("external_button_text_android", false)
        addElement("external_button_link_android", false)
        addElement("external_guide_text_ios", false)
        addElement("external_button_text_ios", false)
        addElement("external_button_link_ios", false)
        addElement("external_release_datetime_info", false)
        addElement("upper_limit_use", false)
        addElement("time_limit_minutes", false)
        // Index 40 is required and non-null, and it is handled by CouponBrandResourceSerializer.
        addElement("coupon_brand", false)
        // Index 41 is the last element and sets the top bit of seenHigh. Its key must be present,
        // but its value may be null.
        addElement("coupon_label", false)
    }

    /**
     * Returns one serializer per element in descriptor index order. For example, position 15 is a
     * nullable Int for discount_unit_type and position 40 is CouponBrandResourceSerializer. A
     * nullable wrapper means a key may carry null. It does not make the key optional.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 30 of this array is read, and the !! throws NullPointerException if that slot
        // holds null.
        val lazySerializers = CouponResource.lazyChildSerializers
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        val stringSerializer = String.serializer()
        // The array must hold exactly 42 entries lined up with the descriptor: 5 ints, 6 booleans,
        // 1 int, 2 strings, 3 nullables, 2 strings, 2 nullables, 6 strings, 1 nullable, 2
        // booleans, the lazy entry, 9 nullables, the brand and the nullable label.
        return arrayOf(
            intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
            booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer,
            intSerializer,
            stringSerializer, stringSerializer,
            stringSerializer.nullable, intSerializer.nullable, stringSerializer.nullable,
            stringSerializer, stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer.nullable,
            booleanSerializer, booleanSerializer,
            lazySerializers[30]!!.value,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer.nullable, intSerializer.nullable,
            CouponBrandResourceSerializer,
            CouponLabelResourceSerializer.nullable
        )
    }

    /**
     * The cast of lazySerializers[30]!!.value to a DateTime strategy is unchecked, which is why the
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CouponResource {
        // Reads all 42 elements into locals, then builds a CouponResource only if every one was
        // seen.
        val serialDescriptor = descriptor
        // beginStructure opens the object, and the endStructure call after both branches closes
        // it.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = CouponResource.lazyChildSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        // Masks of the elements read: seenLow holds elements 0-31, seenHigh elements 32-41
        var seenLow = 0
        var seenHigh = 0
        // The locals start at placeholder values of 0, false or null that never reach the
        // constructor unless overwritten, because the mask check rejects input that lacks any key.
        // Non-null fields such as name are typed nullable here only because they have no value
        // until they are read.
        var couponId = 0
        var couponBrandId = 0
        var couponCategoryId = 0
        var slotId = 0
        var couponType = 0
        var isFreeVisible = false
        var isFreeAvailable = false
        var isTrialVisible = false
        var isTrialAvailable = false
        var isPremiumVisible = false
        var isPremiumAvailable = false
        var displayOrder = 0
        var name: String? = null
        var featuredName: String? = null
        var discountValue: String? = null
        var discountUnitType: Int? = null
        var description: String? = null
        var presentingCondition: String? = null
        var usingCondition: String? = null
        var pickCondition: String? = null
        var pickPresentingCondition: String? = null
        var coverImage: String? = null
        var coverImageUrl: String? = null
        var distributionImage: String? = null
        var distributionImageUrl: String? = null
        var releaseStartDatetime: String? = null
        var releaseEndDatetime: String? = null
        var releaseNote: String? = null
        var inPreRelease = false
        var hasPreRelease = false
        var preReleaseStartDatetime: DateTime? = null
        var externalGuideTextAndroid: String? = null
        var externalButtonTextAndroid: String? = null
        var externalButtonLinkAndroid: String? = null
        var externalGuideTextIos: String? = null
        var externalButtonTextIos: String? = null
        var externalButtonLinkIos: String? = null
        var externalReleaseDatetimeInfo: String? = null
        var upperLimitUse: Int? = null
        var timeLimitMinutes: Int? = null
        var couponBrand: CouponBrandResource? = null
        var couponLabel: CouponLabelResource? = null
        // decodeSequentially returns true when the decoder guarantees that each element arrives
        // once, in index order. In that case every index from 0 to 41 is read directly, without
        // asking which key comes next.
        if (compositeDecoder.decodeSequentially()) {
            couponId = compositeDecoder.decodeIntElement(serialDescriptor, 0)
            couponBrandId = compositeDecoder.decodeIntElement(serialDescriptor, 1)
            couponCategoryId = compositeDecoder.decodeIntElement(serialDescriptor, 2)
            slotId = compositeDecoder.decodeIntElement(serialDescriptor, 3)
            couponType = compositeDecoder.decodeIntElement(serialDescriptor, 4)
            isFreeVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 5)
            isFreeAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 6)
            isTrialVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 7)
            isTrialAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 8)
            isPremiumVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 9)
            isPremiumAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 10)
            displayOrder = compositeDecoder.decodeIntElement(serialDescriptor, 11)
            name = compositeDecoder.decodeStringElement(serialDescriptor, 12)
            featuredName = compositeDecoder.decodeStringElement(serialDescriptor, 13)
            // A nullable element goes through decodeNullableSerializableElement with a non-null
            // serializer, which also accepts an explicit null. The previous value is null because
            // nothing has been read yet.
            discountValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null)
            discountUnitType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, intSerializer, null)
            description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null)
            presentingCondition = compositeDecoder.decodeStringElement(serialDescriptor, 17)
            usingCondition = compositeDecoder.decodeStringElement(serialDescriptor, 18)
            pickCondition = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null)
            pickPresentingCondition = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null)
            coverImage = compositeDecoder.decodeStringElement(serialDescriptor, 21)
            coverImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 22)
            distributionImage = compositeDecoder.decodeStringElement(serialDescriptor, 23)
            distributionImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 24)
            releaseStartDatetime = compositeDecoder.decodeStringElement(serialDescriptor, 25)
            releaseEndDatetime = compositeDecoder.decodeStringElement(serialDescriptor, 26)
            releaseNote = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null)
            inPreRelease = compositeDecoder.decodeBooleanElement(serialDescriptor, 28)
            hasPreRelease = compositeDecoder.decodeBooleanElement(serialDescriptor, 29)
            // Element 30 is decoded with decodeSerializableElement, not the nullable variant,
            // which matches the non-null DateTime constructor parameter.
            preReleaseStartDatetime = compositeDecoder.decodeSerializableElement(serialDescriptor, 30, lazySerializers[30]!!.value as DeserializationStrategy<DateTime>, null)
            externalGuideTextAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, stringSerializer, null)
            externalButtonTextAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, stringSerializer, null)
            externalButtonLinkAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, stringSerializer, null)
            externalGuideTextIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, stringSerializer, null)
            externalButtonTextIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 35, stringSerializer, null)
            externalButtonLinkIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, stringSerializer, null)
            externalReleaseDatetimeInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, stringSerializer, null)
            upperLimitUse = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, intSerializer, null)
            timeLimitMinutes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, intSerializer, null)
            // couponBrand uses the non-null decode call and couponLabel uses the nullable one,
            // mirroring positions 40 and 41 in childSerializers.
            couponBrand = compositeDecoder.decodeSerializableElement(serialDescriptor, 40, CouponBrandResourceSerializer, null)
            couponLabel = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 41, CouponLabelResourceSerializer, null)
            // Both masks are filled at once. 1023 is 2^10 - 1, the ten bits for elements 32 to 41,
            // and -1 has all 32 bits set for elements 0 to 31, so the check after endStructure
            // passes.
            seenHigh = 1023
            seenLow = -1
        } else {
            var readMore = true
            while (readMore) {
                // decodeElementIndex returns the index of the next key in the input, or -1 once
                // the object has no more keys. Any index outside 0 to 41 reaches the else branch
                // and throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> readMore = false

                    0 -> {
                        couponId = compositeDecoder.decodeIntElement(serialDescriptor, 0)
                        // Each case stores its value and sets bit index of seenLow, so element 0
                        // sets 1 = 1 shl 0. A key that appears twice overwrites the local and sets
                        // the same bit again, which leaves the mask unchanged.
                        seenLow = seenLow or 1
                    }

                    1 -> {
                        couponBrandId = compositeDecoder.decodeIntElement(serialDescriptor, 1)
                        seenLow = seenLow or 2
                    }

                    2 -> {
                        couponCategoryId = compositeDecoder.decodeIntElement(serialDescriptor, 2)
                        seenLow = seenLow or 4
                    }

                    3 -> {
                        slotId = compositeDecoder.decodeIntElement(serialDescriptor, 3)
                        seenLow = seenLow or 8
                    }

                    4 -> {
                        couponType = compositeDecoder.decodeIntElement(serialDescriptor, 4)
                        seenLow = seenLow or 16
                    }

                    5 -> {
                        isFreeVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 5)
                        seenLow = seenLow or 32
                    }

                    6 -> {
                        isFreeAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 6)
                        seenLow = seenLow or 64
                    }

                    7 -> {
                        isTrialVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 7)
                        seenLow = seenLow or 128
                    }

                    8 -> {
                        isTrialAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 8)
                        seenLow = seenLow or 256
                    }

                    9 -> {
                        isPremiumVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 9)
                        seenLow = seenLow or 512
                    }

                    10 -> {
                        isPremiumAvailable = compositeDecoder.decodeBooleanElement(serialDescriptor, 10)
                        seenLow = seenLow or 1024
                    }

                    11 -> {
                        displayOrder = compositeDecoder.decodeIntElement(serialDescriptor, 11)
                        // Element 11 sets 2048 = 1 shl 11.
                        seenLow = seenLow or 2048
                    }

                    12 -> {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 12)
                        seenLow = seenLow or 4096
                    }

                    13 -> {
                        featuredName = compositeDecoder.decodeStringElement(serialDescriptor, 13)
                        seenLow = seenLow or 8192
                    }

                    14 -> {
                        // A nullable case passes the current local as the previous value. A key
                        // that carries null still counts as seen, so element 14 sets 16384 = 1 shl
                        // 14 whether or not a string arrived.
                        discountValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, String.serializer(), discountValue)
                        seenLow = seenLow or 16384
                    }

                    15 -> {
                        // discountUnitType is the only nullable Int before index 38, and it uses
                        // Int.serializer() instead of the String one.
                        discountUnitType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, Int.serializer(), discountUnitType)
                        seenLow = seenLow or 32768
                    }

                    16 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, String.serializer(), description)
                        seenLow = seenLow or 65536
                    }

                    17 -> {
                        presentingCondition = compositeDecoder.decodeStringElement(serialDescriptor, 17)
                        // presentingCondition is a required non-null string read with
                        // decodeStringElement. Its bit is 131072 = 1 shl 17.
                        seenLow = seenLow or 131072
                    }

                    18 -> {
                        usingCondition = compositeDecoder.decodeStringElement(serialDescriptor, 18)
                        seenLow = seenLow or 262144
                    }

                    19 -> {
                        pickCondition = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, String.serializer(), pickCondition)
                        seenLow = seenLow or 524288
                    }

                    20 -> {
                        pickPresentingCondition = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, String.serializer(), pickPresentingCondition)
                        seenLow = seenLow or 1048576
                    }

                    21 -> {
                        coverImage = compositeDecoder.decodeStringElement(serialDescriptor, 21)
                        seenLow = seenLow or 2097152
                    }

                    22 -> {
                        coverImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 22)
                        seenLow = seenLow or 4194304
                    }

                    23 -> {
                        distributionImage = compositeDecoder.decodeStringElement(serialDescriptor, 23)
                        seenLow = seenLow or 8388608
                    }

                    24 -> {
                        distributionImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 24)
                        // Element 24 sets 16777216 = 1 shl 24.
                        seenLow = seenLow or 16777216
                    }

                    25 -> {
                        releaseStartDatetime = compositeDecoder.decodeStringElement(serialDescriptor, 25)
                        seenLow = seenLow or 33554432
                    }

                    26 -> {
                        releaseEndDatetime = compositeDecoder.decodeStringElement(serialDescriptor, 26)
                        seenLow = seenLow or 67108864
                    }

                    27 -> {
                        releaseNote = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, String.serializer(), releaseNote)
                        seenLow = seenLow or 134217728
                    }

                    28 -> {
                        inPreRelease = compositeDecoder.decodeBooleanElement(serialDescriptor, 28)
                        seenLow = seenLow or 268435456
                    }

                    29 -> {
                        hasPreRelease = compositeDecoder.decodeBooleanElement(serialDescriptor, 29)
                        seenLow = seenLow or 536870912
                    }

                    30 -> {
                        // The cast strategy from lazy slot 30 is the same one used by
                        // childSerializers and serialize, so all three agree on how element 30 is
                        // encoded.
                        preReleaseStartDatetime = compositeDecoder.decodeSerializableElement(serialDescriptor, 30, lazySerializers[30]!!.value as DeserializationStrategy<DateTime>, preReleaseStartDatetime)
                        // Element 30 sets 1073741824 = 1 shl 30, the highest positive bit of an
                        // Int.
                        seenLow = seenLow or 1073741824
                    }

                    31 -> {
                        externalGuideTextAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, String.serializer(), externalGuideTextAndroid)
                        // Element 31 uses the sign bit, because 1 shl 31 overflows to
                        // Int.MIN_VALUE. Once elements 0 to 31 are all read, seenLow equals -1,
                        // the same value the sequential branch assigns.
                        seenLow = seenLow or Int.MIN_VALUE
                    }

                    32 -> {
                        externalButtonTextAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, String.serializer(), externalButtonTextAndroid)
                        // From element 32 onward, the bit moves to seenHigh at position index -
                        // 32, so element 32 sets 1 and element 33 sets 2.
                        seenHigh = seenHigh or 1
                    }

                    33 -> {
                        externalButtonLinkAndroid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 33, String.serializer(), externalButtonLinkAndroid)
                        seenHigh = seenHigh or 2
                    }

                    34 -> {
                        externalGuideTextIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, String.serializer(), externalGuideTextIos)
                        seenHigh = seenHigh or 4
                    }

                    35 -> {
                        externalButtonTextIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 35, String.serializer(), externalButtonTextIos)
                        seenHigh = seenHigh or 8
                    }

                    36 -> {
                        externalButtonLinkIos = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, String.serializer(), externalButtonLinkIos)
                        seenHigh = seenHigh or 16
                    }

                    37 -> {
                        externalReleaseDatetimeInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, String.serializer(), externalReleaseDatetimeInfo)
                        seenHigh = seenHigh or 32
                    }

                    38 -> {
                        upperLimitUse = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, Int.serializer(), upperLimitUse)
                        seenHigh = seenHigh or 64
                    }

                    39 -> {
                        timeLimitMinutes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, Int.serializer(), timeLimitMinutes)
                        // Element 39 sets 128 = 1 shl (39 - 32).
                        seenHigh = seenHigh or 128
                    }

                    40 -> {
                        couponBrand =
                            compositeDecoder.decodeSerializableElement(serialDescriptor, 40, CouponBrandResourceSerializer, couponBrand)
                        // Element 40 sets 256 = 1 shl 8. The brand is decoded as non-null, unlike
                        // the label below.
                        seenHigh = seenHigh or 256
                    }

                    41 -> {
                        couponLabel =
                            compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 41, CouponLabelResourceSerializer, couponLabel)
                        // Element 41 sets 512 = 1 shl 9, the top bit included in 1023.
                        seenHigh = seenHigh or 512
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs after either branch and before any value is checked. It pairs with the
        // beginStructure call at the start.
        compositeDecoder.endStructure(serialDescriptor)
        // Every element is required: the masks must hold all 42 bits. Arguments follow element
        // order 0 to 41.
        return kotlin.run {
            // For example, input lacking only release_note leaves bit 27 clear, so seenLow is -1 -
            // 134217728 = -134217729 rather than -1, and the call below throws. Masking seenHigh
            // with 1023 compares only bits 0 to 9.
            if (-1 != seenLow || 1023 != (seenHigh and 1023)) {
                // This helper compares each seen mask with its expected counterpart, -1 and 1023,
                // and reports the descriptor names of the missing indices. Its return type is
                // Nothing, so the constructor is reached only when every key has been read.
                kotlinx.serialization.internal.throwArrayMissingFieldException(intArrayOf(seenLow, seenHigh), intArrayOf(-1, 1023), descriptor)
            }
            // The casts turn the nullable locals into the constructor's non-null types. After the
            // check, each non-null local has been assigned by a decode call that returns a
            // non-null value.
            CouponResource(
                couponId as Int,
                couponBrandId as Int,
                couponCategoryId as Int,
                slotId as Int,
                couponType as Int,
                isFreeVisible as Boolean,
                isFreeAvailable as Boolean,
                isTrialVisible as Boolean,
                isTrialAvailable as Boolean,
                isPremiumVisible as Boolean,
                isPremiumAvailable as Boolean,
                displayOrder as Int,
                name as String,
                featuredName as String,
                discountValue as String?,
                discountUnitType as Int?,
                description as String?,
                presentingCondition as String,
                usingCondition as String,
                pickCondition as String?,
                pickPresentingCondition as String?,
                coverImage as String,
                coverImageUrl as String,
                distributionImage as String,
                distributionImageUrl as String,
                releaseStartDatetime as String,
                releaseEndDatetime as String,
                releaseNote as String?,
                inPreRelease as Boolean,
                hasPreRelease as Boolean,
                preReleaseStartDatetime as DateTime,
                externalGuideTextAndroid as String?,
                externalButtonTextAndroid as String?,
                externalButtonLinkAndroid as String?,
                externalGuideTextIos as String?,
                externalButtonTextIos as String?,
                externalButtonLinkIos as String?,
                externalReleaseDatetimeInfo as String?,
                upperLimitUse as Int?,
                timeLimitMinutes as Int?,
                couponBrand as CouponBrandResource,
                couponLabel as CouponLabelResource?,
            )
        }
    }

    /**
     * Writes every element of value in index order 0 to 41, handing null values to the nullable
     * encode calls. The suppression covers the cast of the element 30 serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CouponResource) {
        val serialDescriptor: SerialDescriptor = this.descriptor
        // beginStructure here is matched by the endStructure call after the last element.
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val lazySerializers = CouponResource.lazyChildSerializers
        // Element 0 is written from value.id under the key id, the same key that deserialize reads
        // into couponId.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.id)
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.couponBrandId)
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.couponCategoryId)
        compositeEncoder.encodeIntElement(serialDescriptor, 3, value.slotId)
        compositeEncoder.encodeIntElement(serialDescriptor, 4, value.couponType)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, value.isFreeVisible)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, value.isFreeAvailable)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, value.isTrialVisible)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, value.isTrialAvailable)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value.isPremiumVisible)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 10, value.isPremiumAvailable)
        compositeEncoder.encodeIntElement(serialDescriptor, 11, value.displayOrder)
        compositeEncoder.encodeStringElement(serialDescriptor, 12, value.name)
        compositeEncoder.encodeStringElement(serialDescriptor, 13, value.featuredName)
        // stringSerializer is fetched just before its first use and reused by every later String
        // element, and intSerializer is handled the same way two lines below.
        val stringSerializer = String.serializer()
        // encodeNullableSerializableElement accepts a null discountValue. The non-null String
        // serializer is passed, and the null case is handled by the call itself.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, value.discountValue)
        val intSerializer = Int.serializer()
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, intSerializer, value.discountUnitType)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, value.description)
        // Elements 17 and 18 are non-null strings, so they use encodeStringElement directly.
        compositeEncoder.encodeStringElement(serialDescriptor, 17, value.presentingCondition)
        compositeEncoder.encodeStringElement(serialDescriptor, 18, value.usingCondition)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, value.pickCondition)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, value.pickPresentingCondition)
        compositeEncoder.encodeStringElement(serialDescriptor, 21, value.coverImage)
        compositeEncoder.encodeStringElement(serialDescriptor, 22, value.coverImageUrl)
        compositeEncoder.encodeStringElement(serialDescriptor, 23, value.distributionImage)
        compositeEncoder.encodeStringElement(serialDescriptor, 24, value.distributionImageUrl)
        compositeEncoder.encodeStringElement(serialDescriptor, 25, value.releaseStartDatetime)
        compositeEncoder.encodeStringElement(serialDescriptor, 26, value.releaseEndDatetime)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, value.releaseNote)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 28, value.inPreRelease)
        compositeEncoder.encodeBooleanElement(serialDescriptor, 29, value.hasPreRelease)
        // Slot 30 is cast to SerializationStrategy<DateTime>, which mirrors the
        // DeserializationStrategy cast in deserialize.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 30, lazySerializers[30]!!.value as SerializationStrategy<DateTime>, value.preReleaseStartDatetime)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, stringSerializer, value.externalGuideTextAndroid)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, stringSerializer, value.externalButtonTextAndroid)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 33, stringSerializer, value.externalButtonLinkAndroid)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, stringSerializer, value.externalGuideTextIos)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 35, stringSerializer, value.externalButtonTextIos)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 36, stringSerializer, value.externalButtonLinkIos)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 37, stringSerializer, value.externalReleaseDatetimeInfo)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 38, intSerializer, value.upperLimitUse)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 39, intSerializer, value.timeLimitMinutes)
        // The brand goes through the non-null encode call and the label through the nullable one,
        // matching positions 40 and 41.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 40, CouponBrandResourceSerializer, value.couponBrand)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 41, CouponLabelResourceSerializer, value.couponLabel)
        // endStructure closes the object opened by beginStructure after all 42 elements have been
        // written.
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * CouponResource takes no type parameters, so there are no type-argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
