/*
 * Turns nullable network user resources into domain User values, substituting User.serializer or a
 * type-specific default wherever a field is null, empty, negative or unrecognised. toUser reads
 * every field of a full resource, including region, configuration and personal details.
 * toUserSummary reads only the fields a short resource provides and fills the rest with fixed
 * defaults. The UserMapper object forwards to both functions, so either call style yields
 * identical results.
 */
package mapper

import com.mivalin.meldevel.domain.model.user.UserIdFactory

import app.child.mapping.toChild
import app.network.resource.UserFullResource
import app.network.resource.UserShortResource
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.CityFactory
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.PrefectureResolver
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.ChildcareStageFactory
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.PrivateNames
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserIcons
import com.mivalin.meldevel.domain.model.user.UserNames
import datetime.toDateTimeFromRecord
import com.mivalin.meldevel.infra.local.datastore.UserDefaults

/**
 * A null resource, or one equal to UserDefaults.defaultUser, returns User.serializer before any
 * field is read; otherwise each field is mapped on its own and passed to the User constructor.
 */
fun toUser(fullResource: UserFullResource?): User {
    if (fullResource == null) return User.serializer
    // The stored default resource is treated the same as having no resource
    if (fullResource == UserDefaults.defaultUser) return User.serializer

    // The raw resource is kept on the result as its source alongside the mapped fields.
    val source = User.Source(userFullResource = fullResource)
    val id = UserIdFactory.idFrom(fullResource.id)
    val uuid = User.Uuid(value = fullResource.uuid)
    val createdTime = fullResource.created.toDateTimeFromRecord()
    // A missing or unparseable creation time gives the default user's Created rather than a Created
    // holding an unknown time.
    val created = if (createdTime.isNow()) User.Created(DateTime.default) else User.Created(createdTime)
    val name = UserNames.createName(fullResource.name)
    val descriptionText = fullResource.description
    val description =
        if (descriptionText.isEmpty()) User.serializer.description else User.Description(descriptionText)
    val icon = UserIcons.createIcon(fullResource.image, fullResource.imageUrl)
    // Coded fields are looked up among enum entries by id; a code with no matching entry becomes
    // Invalid instead of throwing. The same pattern applies to autoplay, consent, billing status
    // and occupation below.
    val pregnancy = User.Pregnancy.entries.firstOrNull { it.id == fullResource.pregnancyType } ?: User.Pregnancy.Invalid
    val children = Children(fullResource.children.map { it.toChild() })
    val childcareStage = ChildcareStageFactory.fromValue(fullResource.childcareStage.orEmpty())
    // A null interests object or null topic list both become an empty list here, which ends in
    // User.serializer.interests on the next steps.
    val fullTopics = fullResource.interests?.topics.orEmpty()
    val topics = if (fullTopics.isEmpty()) {
        Topics(emptyList())
    } else {
        val topicList = fullTopics.map { Topic(Topic.Id(it.id), Topic.Name(it.name)) }
        if (topicList.isEmpty()) Topics(emptyList()) else Topics(topicList)
    }
    // An empty topic list yields the default interests rather than User.Interests wrapping an
    // empty Topics.
    val interests = if (topics.value.isEmpty()) User.serializer.interests else User.Interests(topics)

    // Unknown sleep time values fall back to Off
    val sleepTime = fullResource.sleepTime.orEmpty()
    val timeType = User.Configuration.SleepMode.SleepModeTime.entries.firstOrNull { it.value == sleepTime }
        ?: User.Configuration.SleepMode.SleepModeTime.Off
    // This when is used as a value, so it must cover every SleepModeTime entry; adding an entry
    // will not compile until a branch is added. The Off case still carries the Start2200 display.
    val sleepMode = when (timeType) {
        User.Configuration.SleepMode.SleepModeTime.Off ->
            User.Configuration.SleepMode.Off(User.Configuration.SleepMode.SleepModeDisplay.Start2200)
        User.Configuration.SleepMode.SleepModeTime.Start2200 -> User.Configuration.SleepMode.Start2200
        User.Configuration.SleepMode.SleepModeTime.Start2230 -> User.Configuration.SleepMode.Start2230
        User.Configuration.SleepMode.SleepModeTime.Start2300 -> User.Configuration.SleepMode.Start2300
        User.Configuration.SleepMode.SleepModeTime.Start2330 -> User.Configuration.SleepMode.Start2330
        User.Configuration.SleepMode.SleepModeTime.Start0000 -> User.Configuration.SleepMode.Start0000
    }
    val autoPlayMode = User.Configuration.AutoPlaySetting.entries.firstOrNull { it.type == fullResource.autoplaySetting }
        ?: User.Configuration.AutoPlaySetting.Invalid
    val personalDataType = fullResource.personalDataToThirdParties
    val consent = User.Configuration.PersonalDataConsent.entries.firstOrNull { it.type == personalDataType }
        ?: User.Configuration.PersonalDataConsent.Invalid
    val configuration = User.Configuration(fullResource.isContraceptionVisible, autoPlayMode, consent, sleepMode)
    val billingStatus = User.BillingStatus.entries.firstOrNull { it.id == fullResource.billingStatus } ?: User.BillingStatus.Invalid

    // A null prefectureId gives Prefecture.Invalid, which then skips all city fields and ends in
    // the default region.
    val prefecture = fullResource.prefectureId?.let { PrefectureResolver.prefectureOf(it) } ?: Prefecture.Invalid
    val city = if (prefecture.isInvalid) {
        CityFactory.empty()
    } else {
        val cityCodeValue = fullResource.cityCode
        val cityCode = if (!cityCodeValue.isNullOrEmpty()) City.Code(cityCodeValue) else City.Code.EMPTY
        val firstName = fullResource.cityName1
        val secondName = fullResource.cityName2
        // A city name is built only when cityName1 is non-empty; a null cityName2 becomes "". If
        // cityName1 is empty, cityName2 is ignored and City.Name.EMPTY is used.
        val cityName =
            if (!firstName.isNullOrEmpty()) City.Name(firstName, secondName ?: "") else City.Name.EMPTY
        CityFactory.create(prefecture, cityCode, cityName)
    }
    // The city's own prefecture wins when it is valid; otherwise the resolved prefecture is used.
    // For example, prefectureId null gives Invalid, then CityFactory.empty(), then
    // Region.lazyDefault.value, and any zip code is discarded.
    val usePrefecture = if (city.prefecture.isInvalid) prefecture else city.prefecture
    val zipCodeValue = fullResource.zipCode
    val zipCode = if (!zipCodeValue.isNullOrEmpty()) ZipCode(zipCodeValue) else ZipCode.lazyDefault.value
    val region = if (usePrefecture.isInvalid) Region.lazyDefault.value else Region(zipCode, usePrefecture, city)
    val point = fullResource.point
    // Only negative values are treated as invalid: -1 becomes MamariPoint.Invalid, while 0 becomes
    // MamariPoint(0).
    val mamariPoint = if (point < 0) MamariPoint.Invalid else MamariPoint(point)
    // The birthday stays EMPTY whenever the resulting date reports isNow (the empty date).
    val birthday = if (fullResource.birthday != null) {
        // Only the year, month and day of the value are passed to Date.of.
        val date = fullResource.birthday.value.let { value ->
            Date.of(value.year, value.monthValue, value.dayOfMonth)
        }
        if (date.isNow()) User.serializer.birthday else User.Birthday(date)
    } else {
        User.serializer.birthday
    }
    // A null isMother collapses to false, so this field has two states, while marriageState below
    // has three.
    val userIsMother = User.IsMother(value = fullResource.isMother ?: false)
    val jobType = fullResource.jobType
    val occupation = User.Occupation.entries.firstOrNull { it.id == jobType } ?: User.Occupation.Invalid
    val emailValue = fullResource.email
    val email = if (emailValue.isEmpty()) Email("") else Email(emailValue)
    // true maps to Married, false to Unmarried, and null to Invalid.
    val marriageState = fullResource.isMarried?.let { married ->
        if (married) User.MarriageState.Married else User.MarriageState.Unmarried
    } ?: User.MarriageState.Invalid
    // All four name parts, including the kana forms, are passed as given; any handling of null or
    // empty parts happens inside PrivateNames.createPrivateName.
    val privateName = PrivateNames.createPrivateName(
        fullResource.firstName,
        fullResource.firstNameKana,
        fullResource.lastName,
        fullResource.lastNameKana
    )
    val addressValue = fullResource.address
    // Address and phone number use their EMPTY constants for an empty string and wrap the value
    // otherwise.
    val address = if (addressValue.isEmpty()) User.Address.EMPTY else User.Address(addressValue)
    val phoneNumberValue = fullResource.phoneNumber
    val phoneNumber =
        if (phoneNumberValue.isEmpty()) User.PhoneNumber.EMPTY else User.PhoneNumber(phoneNumberValue)

    // Every User property is passed by name, so reordering the constructor parameters does not
    // change this mapping.
    return User(
        source = source,
        id = id,
        uuid = uuid,
        created = created,
        name = name,
        description = description,
        icon = icon,
        pregnancy = pregnancy,
        children = children,
        childcareStage = childcareStage,
        interests = interests,
        configuration = configuration,
        billingStatus = billingStatus,
        region = region,
        mamariPoint = mamariPoint,
        birthday = birthday,
        isMother = userIsMother,
        job = occupation,
        email = email,
        privateName = privateName,
        address = address,
        phoneNumber = phoneNumber,
        marriageState = marriageState,
    )
}

/**
 * A null resource returns User.serializer. Unlike toUser, there is no comparison with
 * UserDefaults.defaultUser. Only id, created, name, description, icon and children are read from
 * the resource.
 */
fun toUserSummary(shortResource: UserShortResource?): User {
    if (shortResource == null) return User.serializer

    val source = User.Source(userShortResource = shortResource)
    val id = UserIdFactory.idFrom(shortResource.id)
    // The short resource's uuid is not read here, so a summary always carries
    // User.serializer.uuid.
    val uuid = User.serializer.uuid
    val createdTime = shortResource.created.toDateTimeFromRecord()
    // The created time goes through the same isNow fallback as in toUser.
    val created = if (createdTime.isNow()) User.Created(DateTime.default) else User.Created(createdTime)
    val name = UserNames.createName(shortResource.name)
    val descriptionText = shortResource.description
    val description =
        if (descriptionText.isEmpty()) User.serializer.description else User.Description(descriptionText)
    val icon = UserIcons.createIcon(shortResource.image, shortResource.imageUrl)
    // Pregnancy, billing status, mamari point, occupation and marriage state are all fixed to
    // their Invalid forms in a summary.
    val pregnancy = User.Pregnancy.Invalid
    val children = Children(shortResource.children.map { it.toChild() })
    val topics = Topics(emptyList())
    // topics is always empty here, so interests is always User.serializer.interests.
    val interests = if (topics.value.isEmpty()) User.serializer.interests else User.Interests(topics)
    val configuration = User.serializer.configuration
    val billingStatus = User.BillingStatus.Invalid

    // Region is always the default here because no location fields are read from the short
    // resource.
    val region = Region.lazyDefault.value
    val mamariPoint = MamariPoint.Invalid
    val birthday = User.serializer.birthday
    // isMother is fixed to false, which matches the result toUser produces when isMother is null.
    val userIsMother = User.IsMother(value = false)
    val occupation = User.Occupation.Invalid
    val email = Email("")
    val marriageState = User.MarriageState.Invalid
    val privateName = User.PrivateName.EMPTY
    val address = User.Address.EMPTY
    val phoneNumber = User.PhoneNumber.EMPTY

    return User(
        source = source,
        id = id,
        uuid = uuid,
        created = created,
        name = name,
        description = description,
        icon = icon,
        pregnancy = pregnancy,
        children = children,
        childcareStage = ChildcareStage.Invalid,
        interests = interests,
        configuration = configuration,
        billingStatus = billingStatus,
        region = region,
        mamariPoint = mamariPoint,
        birthday = birthday,
        isMother = userIsMother,
        job = occupation,
        email = email,
        privateName = privateName,
        address = address,
        phoneNumber = phoneNumber,
        marriageState = marriageState,
    )
}

/** The object form some callers use (UserMapper.toUser / UserMapper.toUserSummary). */
object UserMapper {
    /**
     * The mapper. qualifier is required: inside this object an unqualified toUser resolves to this
     * member and would recurse without end.
     */
    fun toUser(fullResource: UserFullResource?): User = mapper.toUser(fullResource)

    /**
     * Qualified for the same reason as toUser, so the call reaches the top-level function.
     */
    fun toUserSummary(shortResource: UserShortResource?): User = mapper.toUserSummary(shortResource)
}
