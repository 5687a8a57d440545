/*
 * Maps UserEditApiRequestBody to and from a 28-element structure in which every field is nullable
 * and optional, so a request can carry only the fields it sets. The descriptor gives each key an
 * index from 0 to 27. childSerializers, serialize and deserialize all address elements by those
 * same indices, so their order must match the addElement sequence exactly. Three child-list
 * elements use lazily built list serializers over AddChildSerializer, EditChild's serializer and
 * RemoveChildSerializer, and the last element uses InterestsSerializer. When encoding, null fields
 * are left out unless the format asks for defaults; when decoding, absent keys become null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// List serializers of the children elements, created on first use
private val addChildrenKSerializer: KSerializer<List<AddChild>> by lazy { ListSerializer(AddChildSerializer) }
/**
 * Built from EditChild's own serializer, while the other two wrap serializer objects directly. All
 * three are shared by childSerializers, serialize and deserialize, so each list element always
 * uses the same serializer.
 */
private val editChildrenKSerializer: KSerializer<List<EditChild>> by lazy { ListSerializer(EditChild.serializer()) }
private val removeChildrenKSerializer: KSerializer<List<RemoveChild>> by lazy { ListSerializer(RemoveChildSerializer) }

/**
 * Element indices 0 to 27 and their bit values appear below as bare numbers; index i always pairs
 * with bit value 2 to the power i.
 */
@Suppress("MagicNumber")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserEditApiRequestBodySerializer : GeneratedSerializer<UserEditApiRequestBody> {

    /**
     * The count 28 must equal the number of addElement calls. Passing this lets the descriptor
     * take element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserEditApiRequestBody", this, 28
    ).apply {
        // Every element is registered with isOptional true, so a missing key never raises
        // MissingFieldException and the matching variable just stays null. Index 0 is name, and
        // each following call takes the next index.
        addElement("name", true)
        addElement("description", true)
        addElement("image", true)
        addElement("email", true)
        addElement("birthday", true)
        addElement("first_name", true)
        addElement("last_name", true)
        addElement("first_name_kana", true)
        addElement("last_name_kana", true)
        addElement("zip_code", true)
        addElement("address", true)
        // Index 11 is the first Int element, which matches its entry in childSerializers and the
        // Int serializer used for it in serialize and deserialize.
        addElement("prefecture_id", true)
        addElement("city_code", true)
        addElement("city_name1", true)
        addElement("city_name2", true)
        addElement("phone_number", true)
        addElement("pregnancy_type", true)
        addElement("job_type", true)
        addElement("is_mother", true)
        addElement("is_married", true)
        addElement("is_contraception_visible", true)
        // Indices 21 to 23 are the child lists. An empty list is still encoded, because only null
        // values are skipped.
        addElement("add_children", true)
        addElement("edit_children", true)
        addElement("remove_children", true)
        addElement("sleep_time", true)
        addElement("autoplay_setting", true)
        addElement("personal_data_to_third_parties", true)
        // Index 27 is the last element. Adding one after it means raising the count of 28 and
        // extending every index-based branch below.
        addElement("interests", true)
    }

    /**
     * Position i in this array describes element i, so reordering it apart from the descriptor
     * would mismatch types; for example, index 11 must stay Int while 10 and 12 are String. Every
     * entry is wrapped in nullable because every property may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        addChildrenKSerializer.nullable,
        editChildrenKSerializer.nullable,
        removeChildrenKSerializer.nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        InterestsSerializer.nullable
    )

    /**
     * The body type takes no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes elements in index order between beginStructure and endStructure. Each element is
     * guarded so that a null field is skipped unless the encoder asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: UserEditApiRequestBody) {
        with(encoder.beginStructure(descriptor)) {
            // shouldEncodeElementDefault is true when the format asks to encode elements at their
            // defaults, for example Json with encodeDefaults enabled, and then an explicit null is
            // written. Example: with name null and that setting off, no name key appears; with
            // name "A", the key is written regardless of the setting.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.image)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.birthday != null) {
                // Birthday here is a plain nullable string, unlike AddChild, where birthday is
                // required.
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.birthday)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.firstName != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.firstName)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.lastName != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.lastName)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.firstNameKana != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.firstNameKana)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.lastNameKana != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.lastNameKana)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.zipCode != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.zipCode)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.address != null) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.address)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.prefectureId != null) {
                // The nullable element encoder takes the non-null Int serializer and writes null
                // itself when the value is null.
                encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.prefectureId)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.cityCode != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.cityCode)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.cityName1 != null) {
                encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.cityName1)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.cityName2 != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.cityName2)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.phoneNumber != null) {
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.phoneNumber)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.pregnancyType != null) {
                encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.pregnancyType)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.jobType != null) {
                encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.jobType)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.isMother != null) {
                encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.isMother)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.isMarried != null) {
                encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.isMarried)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.isContraceptionVisible != null) {
                encodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), value.isContraceptionVisible)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.addChildren != null) {
                // Each list item goes through AddChildSerializer, so both birthday and sex appear
                // for every added child.
                encodeNullableSerializableElement(descriptor, 21, addChildrenKSerializer, value.addChildren)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.editChildren != null) {
                encodeNullableSerializableElement(descriptor, 22, editChildrenKSerializer, value.editChildren)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.removeChildren != null) {
                encodeNullableSerializableElement(descriptor, 23, removeChildrenKSerializer, value.removeChildren)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.sleepTime != null) {
                encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.sleepTime)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.autoplaySetting != null) {
                encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.autoplaySetting)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.personalDataToThirdParties != null) {
                encodeNullableSerializableElement(descriptor, 26, Int.serializer(), value.personalDataToThirdParties)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.interests != null) {
                // InterestsSerializer handles the nested interests value; a null interests is
                // skipped like any other field.
                encodeNullableSerializableElement(descriptor, 27, InterestsSerializer, value.interests)
            }
            // endStructure must follow the last element so that the encoder closes the object
            // after all fields.
            endStructure(descriptor)
        }
    }

    /**
     * Reads elements into local variables that start as null, then builds the body from them, so
     * any key absent from the input stays null in the result.
     */
    override fun deserialize(decoder: Decoder): UserEditApiRequestBody {
        return with(decoder.beginStructure(descriptor)) {
            // Variable i holds element i in descriptor order. Null stands both for an absent key
            // and for an explicit null, and the result does not tell them apart.
            var name: String? = null
            var description: String? = null
            var image: String? = null
            var email: String? = null
            var birthday: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var firstNameKana: String? = null
            var lastNameKana: String? = null
            var zipCode: String? = null
            var address: String? = null
            var prefectureId: Int? = null
            var cityCode: String? = null
            var cityName1: String? = null
            var cityName2: String? = null
            var phoneNumber: String? = null
            var pregnancyType: Int? = null
            var jobType: Int? = null
            var isMother: Boolean? = null
            var isMarried: Boolean? = null
            var isContraceptionVisible: Boolean? = null
            var addChildren: List<AddChild>? = null
            var editChildren: List<EditChild>? = null
            var removeChildren: List<RemoveChild>? = null
            var sleepTime: String? = null
            var autoplaySetting: Int? = null
            var personalDataToThirdParties: Int? = null
            var interests: Interests? = null
            // Bit n is set once element n has been read
            var isInitialized = 0
            // A decoder that guarantees declaration order returns true here, letting all 28
            // elements be read by fixed index in one pass.
            if (decodeSequentially()) {
                name = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                description = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                image = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                email = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                birthday = decodeNullableSerializableElement(descriptor, 4, String.serializer())
                firstName = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                lastName = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                firstNameKana = decodeNullableSerializableElement(descriptor, 7, String.serializer())
                lastNameKana = decodeNullableSerializableElement(descriptor, 8, String.serializer())
                zipCode = decodeNullableSerializableElement(descriptor, 9, String.serializer())
                address = decodeNullableSerializableElement(descriptor, 10, String.serializer())
                prefectureId = decodeNullableSerializableElement(descriptor, 11, Int.serializer())
                cityCode = decodeNullableSerializableElement(descriptor, 12, String.serializer())
                cityName1 = decodeNullableSerializableElement(descriptor, 13, String.serializer())
                cityName2 = decodeNullableSerializableElement(descriptor, 14, String.serializer())
                phoneNumber = decodeNullableSerializableElement(descriptor, 15, String.serializer())
                pregnancyType = decodeNullableSerializableElement(descriptor, 16, Int.serializer())
                jobType = decodeNullableSerializableElement(descriptor, 17, Int.serializer())
                isMother = decodeNullableSerializableElement(descriptor, 18, Boolean.serializer())
                isMarried = decodeNullableSerializableElement(descriptor, 19, Boolean.serializer())
                isContraceptionVisible = decodeNullableSerializableElement(descriptor, 20, Boolean.serializer())
                addChildren = decodeNullableSerializableElement(descriptor, 21, addChildrenKSerializer)
                editChildren = decodeNullableSerializableElement(descriptor, 22, editChildrenKSerializer)
                removeChildren = decodeNullableSerializableElement(descriptor, 23, removeChildrenKSerializer)
                sleepTime = decodeNullableSerializableElement(descriptor, 24, String.serializer())
                autoplaySetting = decodeNullableSerializableElement(descriptor, 25, Int.serializer())
                personalDataToThirdParties = decodeNullableSerializableElement(descriptor, 26, Int.serializer())
                interests = decodeNullableSerializableElement(descriptor, 27, InterestsSerializer)
                // 268435455 is 2 to the power 28 minus 1, the value with bits 0 to 27 set, marking
                // all 28 elements as read.
                isInitialized = 268435455
            } else {
                // Otherwise keys may come in any order or be missing, so the loop asks the decoder
                // for the next element index until it signals the end.
                var shouldContinue = true
                while (shouldContinue) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The current value is passed as the previous value, so a key that
                            // appears twice is decoded again with the earlier result available to
                            // the decoder.
                            name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                            // Bit value 1 is 2 to the power 0 for index 0. Each case below sets 2
                            // to the power of its index; for example, index 11 sets 2048.
                            isInitialized = isInitialized or 1
                        }
                        1 -> {
                            description = decodeNullableSerializableElement(descriptor, index, String.serializer(), description)
                            isInitialized = isInitialized or 2
                        }
                        2 -> {
                            image = decodeNullableSerializableElement(descriptor, index, String.serializer(), image)
                            isInitialized = isInitialized or 4
                        }
                        3 -> {
                            email = decodeNullableSerializableElement(descriptor, index, String.serializer(), email)
                            isInitialized = isInitialized or 8
                        }
                        4 -> {
                            birthday = decodeNullableSerializableElement(descriptor, index, String.serializer(), birthday)
                            isInitialized = isInitialized or 16
                        }
                        5 -> {
                            firstName = decodeNullableSerializableElement(descriptor, index, String.serializer(), firstName)
                            isInitialized = isInitialized or 32
                        }
                        6 -> {
                            lastName = decodeNullableSerializableElement(descriptor, index, String.serializer(), lastName)
                            isInitialized = isInitialized or 64
                        }
                        7 -> {
                            firstNameKana = decodeNullableSerializableElement(descriptor, index, String.serializer(), firstNameKana)
                            isInitialized = isInitialized or 128
                        }
                        8 -> {
                            lastNameKana = decodeNullableSerializableElement(descriptor, index, String.serializer(), lastNameKana)
                            isInitialized = isInitialized or 256
                        }
                        9 -> {
                            zipCode = decodeNullableSerializableElement(descriptor, index, String.serializer(), zipCode)
                            isInitialized = isInitialized or 512
                        }
                        10 -> {
                            address = decodeNullableSerializableElement(descriptor, index, String.serializer(), address)
                            isInitialized = isInitialized or 1024
                        }
                        11 -> {
                            // prefectureId decodes through the Int serializer, so a value that is
                            // not an integer fails here instead of becoming null.
                            prefectureId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), prefectureId)
                            isInitialized = isInitialized or 2048
                        }
                        12 -> {
                            cityCode = decodeNullableSerializableElement(descriptor, index, String.serializer(), cityCode)
                            isInitialized = isInitialized or 4096
                        }
                        13 -> {
                            cityName1 = decodeNullableSerializableElement(descriptor, index, String.serializer(), cityName1)
                            isInitialized = isInitialized or 8192
                        }
                        14 -> {
                            cityName2 = decodeNullableSerializableElement(descriptor, index, String.serializer(), cityName2)
                            isInitialized = isInitialized or 16384
                        }
                        15 -> {
                            phoneNumber = decodeNullableSerializableElement(descriptor, index, String.serializer(), phoneNumber)
                            isInitialized = isInitialized or 32768
                        }
                        16 -> {
                            pregnancyType = decodeNullableSerializableElement(descriptor, index, Int.serializer(), pregnancyType)
                            isInitialized = isInitialized or 65536
                        }
                        17 -> {
                            jobType = decodeNullableSerializableElement(descriptor, index, Int.serializer(), jobType)
                            isInitialized = isInitialized or 131072
                        }
                        18 -> {
                            isMother = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isMother)
                            isInitialized = isInitialized or 262144
                        }
                        19 -> {
                            isMarried = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isMarried)
                            isInitialized = isInitialized or 524288
                        }
                        20 -> {
                            isContraceptionVisible =
                                decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isContraceptionVisible)
                            isInitialized = isInitialized or 1048576
                        }
                        21 -> {
                            // Each list item is read through AddChildSerializer, which throws
                            // MissingFieldException if an item lacks birthday or sex.
                            addChildren = decodeNullableSerializableElement(descriptor, index, addChildrenKSerializer, addChildren)
                            isInitialized = isInitialized or 2097152
                        }
                        22 -> {
                            // Items are read with EditChild's own serializer, the same lazy
                            // instance serialize uses for index 22.
                            editChildren = decodeNullableSerializableElement(descriptor, index, editChildrenKSerializer, editChildren)
                            isInitialized = isInitialized or 4194304
                        }
                        23 -> {
                            // RemoveChildSerializer decodes each item of the remove_children list.
                            removeChildren = decodeNullableSerializableElement(descriptor, index, removeChildrenKSerializer, removeChildren)
                            isInitialized = isInitialized or 8388608
                        }
                        24 -> {
                            sleepTime = decodeNullableSerializableElement(descriptor, index, String.serializer(), sleepTime)
                            isInitialized = isInitialized or 16777216
                        }
                        25 -> {
                            autoplaySetting = decodeNullableSerializableElement(descriptor, index, Int.serializer(), autoplaySetting)
                            isInitialized = isInitialized or 33554432
                        }
                        26 -> {
                            personalDataToThirdParties =
                                decodeNullableSerializableElement(descriptor, index, Int.serializer(), personalDataToThirdParties)
                            isInitialized = isInitialized or 67108864
                        }
                        27 -> {
                            interests = decodeNullableSerializableElement(descriptor, index, InterestsSerializer, interests)
                            // 134217728 is 2 to the power 27, the bit for the last element, index
                            // 27.
                            isInitialized = isInitialized or 134217728
                        }
                        // DECODE_DONE ends the loop. Any other index outside 0 to 27 is rejected
                        // as an unknown field, which aborts decoding.
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // endStructure runs before the constructor call so that the decoder finishes the
            // object, even when every field is still null.
            endStructure(descriptor)
            // Arguments are passed by position in descriptor order from name through interests, so
            // each must line up with the constructor parameter of the same meaning.
            UserEditApiRequestBody(
                name, description, image, email, birthday, firstName, lastName, firstNameKana, lastNameKana, zipCode, address, prefectureId,
                cityCode, cityName1, cityName2, phoneNumber, pregnancyType, jobType, isMother, isMarried, isContraceptionVisible, addChildren,
                editChildren, removeChildren, sleepTime, autoplaySetting, personalDataToThirdParties,
                interests
            )
        }
    }
}
