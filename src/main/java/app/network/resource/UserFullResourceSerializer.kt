/*
 * Converts UserFullResource values to and from any kotlinx.serialization format using a fixed
 * layout of 35 elements. The descriptor fixes element names and indices, childSerializers gives
 * the serializer for each index, and deserialize reads elements by those indices into local
 * placeholders. A 32-bit Int cannot hold 35 flags, so presence is tracked in two masks: seenFlag1
 * covers indices 0 to 31 and seenFlag2 covers 32 to 34. Both masks are handed to the
 * UserFullResource constructor together with the decoded values. Encoding opens and closes the
 * structure here and leaves writing the elements to UserFullResource.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import com.mivalin.meldevel.infra.TimeFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.datetime.DateTime2

/**
 * Opt-in for the internal GeneratedSerializer and PluginGeneratedSerialDescriptor types used by
 * this object.
 */
@OptIn(InternalSerializationApi::class)
object UserFullResourceSerializer : GeneratedSerializer<UserFullResource> {
    /**
     * 35 is the element count. It must match the number of addElement calls below and the size of
     * childSerializers, and each call's position is the index used by the decode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.UserFullResource", this, 35).apply {
            // Every element is declared non-optional. deserialize throws only for unknown indices
            // and records the elements it actually read in the two masks.
            addElement("id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("image", isOptional = false)
            addElement("image_url", isOptional = false)
            addElement("description", isOptional = false)
            addElement("first_name", isOptional = false)
            addElement("last_name", isOptional = false)
            addElement("first_name_kana", isOptional = false)
            addElement("last_name_kana", isOptional = false)
            addElement("email", isOptional = false)
            addElement("prefecture_id", isOptional = false)
            addElement("prefecture_name", isOptional = false)
            addElement("city_code", isOptional = false)
            addElement("city_name1", isOptional = false)
            addElement("city_name2", isOptional = false)
            addElement("zip_code", isOptional = false)
            addElement("address", isOptional = false)
            addElement("phone_number", isOptional = false)
            addElement("birthday", isOptional = false)
            addElement("is_mother", isOptional = false)
            addElement("is_married", isOptional = false)
            addElement("is_contraception_visible", isOptional = false)
            addElement("job_type", isOptional = false)
            addElement("pregnancy_type", isOptional = false)
            addElement("uuid", isOptional = false)
            addElement("device_token", isOptional = false)
            addElement("billing_status", isOptional = false)
            addElement("point", isOptional = false)
            addElement("created", isOptional = false)
            addElement("children", isOptional = false)
            addElement("sleep_time", isOptional = false)
            // autoplay_setting is index 31, the last element tracked in seenFlag1, so its presence
            // bit is the sign bit.
            addElement("autoplay_setting", isOptional = false)
            addElement("childcare_stage", isOptional = false)
            // personal_data_to_third_parties is index 33, so its presence bit is bit 1 (0x02) of
            // seenFlag2, not a bit of seenFlag1.
            addElement("personal_data_to_third_parties", isOptional = false)
            addElement("interests", isOptional = false)
        }

    /**
     * Holds one serializer per descriptor index, in the same order, because
     * PluginGeneratedSerialDescriptor reads element descriptors from this array by index. The
     * nullable wrappers match the elements read with decodeNullableSerializableElement, such as
     * indices 10 to 15. Entries 18, 28 and 29 come from UserFullResource.childSerializers, and
     * entry 18 is cast to KSerializer<TimeFormat.Date> before it is made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        (UserFullResource.childSerializers[18].value as KSerializer<TimeFormat.Date>).nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        UserFullResource.childSerializers[28].value,
        UserFullResource.childSerializers[29].value,
        String.serializer().nullable,
        Int.serializer(),
        String.serializer().nullable,
        Int.serializer(),
        UserFullResourceInterestsSerializer.nullable
    )

    /**
     * Reads the 35 elements into locals and builds UserFullResource from them. This method has no
     * missing-element check of its own: it throws only for an index outside 0 to 34, and it passes
     * the presence masks on unchanged.
     */
    override fun deserialize(decoder: Decoder): UserFullResource {
        // Bit masks of the elements that were read, passed on to the constructor
        var seenFlag1 = 0
        // A second mask is needed for indices 32 to 34 because seenFlag1 has only 32 bits. Bit i
        // here stands for index 32 + i.
        var seenFlag2 = 0
        // Placeholders start at 0, false or null, and they reach the constructor with those values
        // when their element is absent from the input.
        var id_: Int = 0
        var name_: String? = null
        var image_: String? = null
        var imageUrl_: String? = null
        var description_: String? = null
        var firstName_: String? = null
        var lastName_: String? = null
        var firstNameKana_: String? = null
        var lastNameKana_: String? = null
        var email_: String? = null
        var prefectureId_: Int? = null
        var prefectureName_: String? = null
        var cityCode_: String? = null
        var cityName1_: String? = null
        var cityName2_: String? = null
        var zipCode_: String? = null
        var address_: String? = null
        var phoneNumber_: String? = null
        // birthday is typed with TimeFormat.Date and decoded with the serializer taken from
        // UserFullResource.childSerializers at index 18.
        var birthday_: TimeFormat.Date? = null
        var isMother_: Boolean? = null
        var isMarried_: Boolean? = null
        var isContraceptionVisible_: Boolean = false
        var jobType_: Int? = null
        var pregnancyType_: Int? = null
        var uuid_: String? = null
        var deviceToken_: String? = null
        var billingStatus_: Int = 0
        var point_: Int = 0
        var created_: DateTime2? = null
        // children is held as List<*> because its deserializer comes from an unchecked cast, so
        // the element type is not known here.
        var children_: List<*>? = null
        var sleepTime_: String? = null
        var autoplaySetting_: Int = 0
        var childcareStage_: String? = null
        var personalDataToThirdParties_: Int = 0
        var interests_: UserFullResourceInterests? = null
        // The composite decoder opened here is closed by endStructure after the branch below has
        // finished.
        val composite = decoder.beginStructure(descriptor)
        with(composite) {
            // A true result means every element arrives in index order without keys, so all 35 are
            // read one after another and both masks are filled at the end.
            if (decodeSequentially()) {
                id_ = decodeIntElement(descriptor, 0)
                name_ = decodeStringElement(descriptor, 1)
                image_ = decodeStringElement(descriptor, 2)
                imageUrl_ = decodeStringElement(descriptor, 3)
                description_ = decodeStringElement(descriptor, 4)
                firstName_ = decodeStringElement(descriptor, 5)
                lastName_ = decodeStringElement(descriptor, 6)
                firstNameKana_ = decodeStringElement(descriptor, 7)
                lastNameKana_ = decodeStringElement(descriptor, 8)
                email_ = decodeStringElement(descriptor, 9)
                prefectureId_ = decodeNullableSerializableElement(descriptor, 10, Int.serializer())
                prefectureName_ = decodeNullableSerializableElement(descriptor, 11, String.serializer())
                cityCode_ = decodeNullableSerializableElement(descriptor, 12, String.serializer())
                cityName1_ = decodeNullableSerializableElement(descriptor, 13, String.serializer())
                cityName2_ = decodeNullableSerializableElement(descriptor, 14, String.serializer())
                zipCode_ = decodeNullableSerializableElement(descriptor, 15, String.serializer())
                address_ = decodeStringElement(descriptor, 16)
                phoneNumber_ = decodeStringElement(descriptor, 17)
                // The casts at indices 18, 28 and 29 do not check their type arguments at runtime,
                // so each serializer must produce the stated type.
                birthday_ = decodeNullableSerializableElement(descriptor, 18, UserFullResource.childSerializers[18].value as DeserializationStrategy<TimeFormat.Date>)
                isMother_ = decodeNullableSerializableElement(descriptor, 19, Boolean.serializer())
                isMarried_ = decodeNullableSerializableElement(descriptor, 20, Boolean.serializer())
                isContraceptionVisible_ = decodeBooleanElement(descriptor, 21)
                jobType_ = decodeNullableSerializableElement(descriptor, 22, Int.serializer())
                pregnancyType_ = decodeNullableSerializableElement(descriptor, 23, Int.serializer())
                uuid_ = decodeStringElement(descriptor, 24)
                deviceToken_ = decodeStringElement(descriptor, 25)
                billingStatus_ = decodeIntElement(descriptor, 26)
                point_ = decodeIntElement(descriptor, 27)
                created_ = decodeSerializableElement(descriptor, 28, UserFullResource.childSerializers[28].value as DeserializationStrategy<DateTime2>)
                children_ = decodeSerializableElement(descriptor, 29, UserFullResource.childSerializers[29].value as DeserializationStrategy<List<*>>)
                sleepTime_ = decodeNullableSerializableElement(descriptor, 30, String.serializer())
                autoplaySetting_ = decodeIntElement(descriptor, 31)
                childcareStage_ = decodeNullableSerializableElement(descriptor, 32, String.serializer())
                personalDataToThirdParties_ = decodeIntElement(descriptor, 33)
                interests_ = decodeNullableSerializableElement(descriptor, 34, UserFullResourceInterestsSerializer)
                // -1 is 0xFFFFFFFF in two's complement, which sets the bits for indices 0 to 31 in
                // one step.
                seenFlag1 = -1
                // 0x7 sets bits 0, 1 and 2, which stand for indices 32, 33 and 34.
                seenFlag2 = 0x7
            } else {
                var done = false
                while (!done) {
                    // Returns the next element's index in input order, which can differ from
                    // descriptor order and can leave elements out.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        // DECODE_DONE ends the loop, and elements never seen keep their
                        // placeholders and unset bits.
                        CompositeDecoder.DECODE_DONE -> done = true
                        0 -> {
                            id_ = decodeIntElement(descriptor, 0)
                            // An element with index i below 32 sets bit 1 shl i. For example,
                            // prefecture_id at index 10 sets 0x400, which is 1024.
                            seenFlag1 = seenFlag1 or 0x1
                        }
                        1 -> {
                            name_ = decodeStringElement(descriptor, 1)
                            seenFlag1 = seenFlag1 or 0x2
                        }
                        2 -> {
                            image_ = decodeStringElement(descriptor, 2)
                            seenFlag1 = seenFlag1 or 0x4
                        }
                        3 -> {
                            imageUrl_ = decodeStringElement(descriptor, 3)
                            seenFlag1 = seenFlag1 or 0x8
                        }
                        4 -> {
                            description_ = decodeStringElement(descriptor, 4)
                            seenFlag1 = seenFlag1 or 0x10
                        }
                        5 -> {
                            firstName_ = decodeStringElement(descriptor, 5)
                            seenFlag1 = seenFlag1 or 0x20
                        }
                        6 -> {
                            lastName_ = decodeStringElement(descriptor, 6)
                            seenFlag1 = seenFlag1 or 0x40
                        }
                        7 -> {
                            firstNameKana_ = decodeStringElement(descriptor, 7)
                            seenFlag1 = seenFlag1 or 0x80
                        }
                        8 -> {
                            lastNameKana_ = decodeStringElement(descriptor, 8)
                            seenFlag1 = seenFlag1 or 0x100
                        }
                        9 -> {
                            email_ = decodeStringElement(descriptor, 9)
                            seenFlag1 = seenFlag1 or 0x200
                        }
                        10 -> {
                            // The current value is passed as the previous value, so a repeated
                            // element reaches the decoder together with what was read earlier. The
                            // other nullable and serializable elements below follow the same
                            // pattern.
                            prefectureId_ = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), prefectureId_)
                            seenFlag1 = seenFlag1 or 0x400
                        }
                        11 -> {
                            prefectureName_ = decodeNullableSerializableElement(descriptor, 11, String.serializer(), prefectureName_)
                            seenFlag1 = seenFlag1 or 0x800
                        }
                        12 -> {
                            cityCode_ = decodeNullableSerializableElement(descriptor, 12, String.serializer(), cityCode_)
                            seenFlag1 = seenFlag1 or 0x1000
                        }
                        13 -> {
                            cityName1_ = decodeNullableSerializableElement(descriptor, 13, String.serializer(), cityName1_)
                            seenFlag1 = seenFlag1 or 0x2000
                        }
                        14 -> {
                            cityName2_ = decodeNullableSerializableElement(descriptor, 14, String.serializer(), cityName2_)
                            seenFlag1 = seenFlag1 or 0x4000
                        }
                        15 -> {
                            zipCode_ = decodeNullableSerializableElement(descriptor, 15, String.serializer(), zipCode_)
                            seenFlag1 = seenFlag1 or 0x8000
                        }
                        16 -> {
                            address_ = decodeStringElement(descriptor, 16)
                            seenFlag1 = seenFlag1 or 0x10000
                        }
                        17 -> {
                            phoneNumber_ = decodeStringElement(descriptor, 17)
                            seenFlag1 = seenFlag1 or 0x20000
                        }
                        18 -> {
                            birthday_ = decodeNullableSerializableElement(descriptor, 18, UserFullResource.childSerializers[18].value as DeserializationStrategy<TimeFormat.Date>, birthday_)
                            seenFlag1 = seenFlag1 or 0x40000
                        }
                        19 -> {
                            isMother_ = decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), isMother_)
                            seenFlag1 = seenFlag1 or 0x80000
                        }
                        20 -> {
                            isMarried_ = decodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), isMarried_)
                            seenFlag1 = seenFlag1 or 0x100000
                        }
                        21 -> {
                            isContraceptionVisible_ = decodeBooleanElement(descriptor, 21)
                            seenFlag1 = seenFlag1 or 0x200000
                        }
                        22 -> {
                            jobType_ = decodeNullableSerializableElement(descriptor, 22, Int.serializer(), jobType_)
                            seenFlag1 = seenFlag1 or 0x400000
                        }
                        23 -> {
                            pregnancyType_ = decodeNullableSerializableElement(descriptor, 23, Int.serializer(), pregnancyType_)
                            seenFlag1 = seenFlag1 or 0x800000
                        }
                        24 -> {
                            uuid_ = decodeStringElement(descriptor, 24)
                            seenFlag1 = seenFlag1 or 0x1000000
                        }
                        25 -> {
                            deviceToken_ = decodeStringElement(descriptor, 25)
                            seenFlag1 = seenFlag1 or 0x2000000
                        }
                        26 -> {
                            billingStatus_ = decodeIntElement(descriptor, 26)
                            seenFlag1 = seenFlag1 or 0x4000000
                        }
                        27 -> {
                            point_ = decodeIntElement(descriptor, 27)
                            seenFlag1 = seenFlag1 or 0x8000000
                        }
                        28 -> {
                            created_ = decodeSerializableElement(descriptor, 28, UserFullResource.childSerializers[28].value as DeserializationStrategy<DateTime2>, created_)
                            seenFlag1 = seenFlag1 or 0x10000000
                        }
                        29 -> {
                            // If children appears more than once, the list read earlier is passed
                            // to the list deserializer as its previous value.
                            children_ = decodeSerializableElement(descriptor, 29, UserFullResource.childSerializers[29].value as DeserializationStrategy<List<*>>, children_)
                            seenFlag1 = seenFlag1 or 0x20000000
                        }
                        30 -> {
                            sleepTime_ = decodeNullableSerializableElement(descriptor, 30, String.serializer(), sleepTime_)
                            seenFlag1 = seenFlag1 or 0x40000000
                        }
                        31 -> {
                            autoplaySetting_ = decodeIntElement(descriptor, 31)
                            // 0x80000000 is larger than Int.MAX_VALUE, so the literal is a Long.
                            // toInt() turns it into -2147483648, an Int with only bit 31 set.
                            seenFlag1 = seenFlag1 or 0x80000000L.toInt()
                        }
                        32 -> {
                            childcareStage_ = decodeNullableSerializableElement(descriptor, 32, String.serializer(), childcareStage_)
                            // Index 32 is the first element tracked in seenFlag2, at bit 0, since
                            // 1 shl (32 - 32) is 0x01.
                            seenFlag2 = seenFlag2 or 0x01
                        }
                        33 -> {
                            personalDataToThirdParties_ = decodeIntElement(descriptor, 33)
                            seenFlag2 = seenFlag2 or 0x02
                        }
                        34 -> {
                            interests_ = decodeNullableSerializableElement(descriptor, 34, UserFullResourceInterestsSerializer, interests_)
                            // Index 34 maps to bit 2 of seenFlag2: 1 shl (34 - 32) is 0x04.
                            seenFlag2 = seenFlag2 or 0x04
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Closes the structure after the loop has consumed every element delivered by the decoder.
        composite.endStructure(descriptor)
        // The two masks come first as positional arguments, followed by each decoded local by
        // name. This includes locals still at their initial 0, false or null when their element
        // never appeared, so only the masks show which elements were present.
        return UserFullResource(
            seenFlag1,
            seenFlag2,
            id = id_,
            name = name_,
            image = image_,
            imageUrl = imageUrl_,
            description = description_,
            firstName = firstName_,
            lastName = lastName_,
            firstNameKana = firstNameKana_,
            lastNameKana = lastNameKana_,
            email = email_,
            prefectureId = prefectureId_,
            prefectureName = prefectureName_,
            cityCode = cityCode_,
            cityName1 = cityName1_,
            cityName2 = cityName2_,
            zipCode = zipCode_,
            address = address_,
            phoneNumber = phoneNumber_,
            birthday = birthday_,
            isMother = isMother_,
            isMarried = isMarried_,
            isContraceptionVisible = isContraceptionVisible_,
            jobType = jobType_,
            pregnancyType = pregnancyType_,
            uuid = uuid_,
            deviceToken = deviceToken_,
            billingStatus = billingStatus_,
            point = point_,
            created = created_,
            children = children_,
            sleepTime = sleepTime_,
            autoplaySetting = autoplaySetting_,
            childcareStage = childcareStage_,
            personalDataToThirdParties = personalDataToThirdParties_,
            interests = interests_
        )
    }

    /**
     * Opens the structure, lets UserFullResource.writeSelf write the elements against this
     * descriptor, and closes it. writeSelf therefore runs between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: UserFullResource) {
        val composite = encoder.beginStructure(descriptor)
        UserFullResource.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * UserFullResource takes no type parameters, so there are no type-argument serializers to
     * return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
