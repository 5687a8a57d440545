@file:JvmName("UserMapper")

package mapper

import com.mivalin.meldevel.domain.model.user.UserIdFactory

import app.child.mapping.toChild
import app.children.fromList
import app.meldevel.emptyEmail
import app.meldevel.emptyRegion
import app.meldevel.getCurrentUser
import app.model.createDate
import app.model.defaultDate
import app.model.emptyTopics
import app.network.resource.UserFullResource
import app.network.resource.UserShortResource
import app.time.toDateTimeFromRecord
import app.time.unknownDateTime
import com.amazon.device.ads.r
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.topic.Topic
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.SettingsDefaults

/**
 * A null resource, or one equal to the stored defaults, maps to the current user rather than to an
 * empty user. Otherwise every missing or unmatched field falls back to its EMPTY or Invalid value
 * instead of failing.
 */
fun toUser(fullResource: UserFullResource?): User {
    if (fullResource == null) return User.getCurrentUser()
    // The stored default resource is treated the same as having no resource
    if (fullResource == SettingsDefaults.defaultSettings) return User.getCurrentUser()

    val source = User.Source(userResource = fullResource)
    val id = UserIdFactory.idFrom(fullResource.id)
    val uuid = User.Uuid(value = fullResource.uuid)
    val createdTime = fullResource.created?.toDateTimeFromRecord() ?: DateTime.unknownDateTime()
    // A missing or unparseable creation time gives User.Created.EMPTY rather than a Created
    // holding an unknown time.
    val created = if (createdTime.isUnknown) User.Created.EMPTY else User.Created(createdTime)
    val name = User.Name.from(fullResource.name)
    val descriptionText = fullResource.description
    val description =
        if (descriptionText.isEmpty()) User.Description.EMPTY else User.Description(descriptionText)
    val icon = User.Icon.from(fullResource.image, fullResource.imageUrl)
    val pregnancy = User.Pregnancy.from(fullResource.pregnancyType)
    val childResources = fullResource.children
    val children = if (childResources == null) {
        Children.EMPTY
    } else {
        // Null entries become Child.empty() instead of being dropped, so the list keeps one child
        // per resource entry in the same order.
        Children.fromList(childResources.map { resource ->
            if (resource == null) Child.empty() else resource.toChild()
        })
    }
    val childcareStage = ChildcareStage.from(fullResource.childcareStage.orEmpty())
    val fullTopics = fullResource.interests?.topics.orEmpty()
    val topics = if (fullTopics.isEmpty()) {
        Topics.emptyTopics()
    } else {
        val topicList = fullTopics.map { Topic(Topic.Id(it.id), Topic.Name(it.name)) }
        if (topicList.isEmpty()) Topics.emptyTopics() else Topics(topicList)
    }
    val interests = if (topics.list.isEmpty()) User.Interests.EMPTY else User.Interests(topics)

    // Unknown sleep time values fall back to Off
    val sleepTime = fullResource.sleepTime.orEmpty()
    val timeType = User.Configuration.SleepMode.SleepModeTime.entries.firstOrNull { it.value == sleepTime }
        ?: User.Configuration.SleepMode.SleepModeTime.Off
    val sleepMode = when (timeType) {
        // Off still records Start2200 as its start time. The when has a branch for every
        // SleepModeTime entry, so a new entry will not compile until it gets a branch here.
        User.Configuration.SleepMode.SleepModeTime.Off ->
            User.Configuration.SleepMode.Off(User.Configuration.SleepMode.StartTime.Start2200)
        User.Configuration.SleepMode.SleepModeTime.Start2200 -> User.Configuration.SleepMode.Start2200
        User.Configuration.SleepMode.SleepModeTime.Start2230 -> User.Configuration.SleepMode.Start2230
        User.Configuration.SleepMode.SleepModeTime.Start2300 -> User.Configuration.SleepMode.Start2300
        User.Configuration.SleepMode.SleepModeTime.Start2330 -> User.Configuration.SleepMode.Start2330
        User.Configuration.SleepMode.SleepModeTime.Start0000 -> User.Configuration.SleepMode.Start0000
    }
    val autoPlayMode = User.Configuration.AutoPlayMode.from(fullResource.autoPlaySetting)
    val personalDataType = fullResource.personalDataToThirdParties
    // A null or unmatched consent type maps to Invalid.
    val consent = User.Configuration.Consent.entries.firstOrNull { it.type == personalDataType }
        ?: User.Configuration.Consent.Invalid
    val configuration = User.Configuration(fullResource.isContraceptionVisible, autoPlayMode, consent, sleepMode)
    val billingStatus = User.BillingStatus.status(fullResource.billingStatus)

    val prefecture = fullResource.prefectureId?.let { Prefecture.fromId(it) } ?: Prefecture.Invalid
    // A city is built only under a valid prefecture. An invalid prefecture always gives an empty
    // city, even if city code or names are present.
    val city = if (prefecture.isInvalid) {
        City.empty()
    } else {
        val cityCodeValue = fullResource.cityCode
        val cityCode = if (!cityCodeValue.isNullOrEmpty()) City.Code(cityCodeValue) else City.Code.EMPTY
        val firstName = fullResource.cityName1
        val secondName = fullResource.cityName2
        // The name needs a non-empty first part. A null second part becomes "", so cityName2 alone
        // never yields a name.
        val cityName =
            if (!firstName.isNullOrEmpty()) City.Name(firstName, secondName ?: "") else City.Name.EMPTY
        City.create(prefecture, cityCode, cityName)
    }
    // The city's own prefecture is used when City.create sets a valid one. Otherwise the
    // prefecture from prefectureId is used.
    val usePrefecture = if (city.prefecture.isInvalid) prefecture else city.prefecture
    val zipCodeValue = fullResource.zipCode
    val zipCode = if (!zipCodeValue.isNullOrEmpty()) ZipCode(zipCodeValue) else ZipCode.EMPTY
    // With no valid prefecture the whole region is empty, and any zip code is discarded.
    val region = if (usePrefecture.isInvalid) Region.emptyRegion() else Region(zipCode, usePrefecture, city)
    val point = fullResource.point
    // Only negative points count as missing, so 0 maps to MamariPoint(0), not EMPTY.
    val mamariPoint = if (point < 0) MamariPoint.EMPTY else MamariPoint(point)
    // A date that createDate rejects falls back to Date.defaultDate(). The birthday stays EMPTY
    // whenever the resulting date reports isUnknown.
    val birthday = if (fullResource.birthday != null) {
        val date = fullResource.birthday?.value?.let { value ->
            Date.createDate(value.year, value.month, value.day) ?: Date.defaultDate()
        } ?: Date.defaultDate()
        if (date.isUnknown) User.Birthday.EMPTY else User.Birthday(date)
    } else {
        User.Birthday.EMPTY
    }
    // A missing isMother value is read as false.
    val userIsMother = User.IsMother(value = fullResource.isMother ?: false)
    val jobType = fullResource.jobType
    val occupation = User.Occupation.entries.firstOrNull { it.id == jobType } ?: User.Occupation.Invalid
    val emailValue = fullResource.email
    val email = if (emailValue.isEmpty()) Email.emptyEmail() else Email(emailValue)
    // A null isMarried gives Invalid, kept apart from an explicit false, which gives Unmarried.
    val marriageState = fullResource.isMarried?.let { married ->
        if (married) User.MarriageState.Married else User.MarriageState.Unmarried
    } ?: User.MarriageState.Invalid
    val privateName = User.PrivateName.from(
        fullResource.firstName,
        fullResource.firstNameKana,
        fullResource.lastName,
        fullResource.lastNameKana
    )
    val addressValue = fullResource.address
    val address = if (addressValue.isEmpty()) User.Address.EMPTY else User.Address(addressValue)
    val phoneNumberValue = fullResource.phoneNumber
    val phoneNumber =
        if (phoneNumberValue.isEmpty()) User.PhoneNumber.EMPTY else User.PhoneNumber(phoneNumberValue)

    return User(
        source = source,
        id = id,
        uuid = uuid,
        created = created,
        name = name,
        description = description,
        icon = icon,
        pregnancy = pregnancy,
        childList = children,
        childcareStage = childcareStage,
        interests = interests,
        configuration = configuration,
        billingStatus = billingStatus,
        region = region,
        mamariPoint = mamariPoint,
        birthday = birthday,
        isMother = userIsMother,
        occupation = occupation,
        email = email,
        privateName = privateName,
        address = address,
        phoneNumber = phoneNumber,
        marriageState = marriageState,
    )
}

/**
 * Unlike toUser, a null resource maps to User.EMPTY, not the current user. Only id, created, name,
 * description, icon and children come from the short resource. Every other field, including uuid,
 * is fixed to its EMPTY or Invalid value.
 */
fun toUserSummary(shortResource: UserShortResource?): User {
    if (shortResource == null) return User.EMPTY

    val source = User.Source(userShortResource = shortResource)
    val id = UserIdFactory.idFrom(shortResource.id)
    val uuid = User.Uuid.EMPTY
    val createdTime = shortResource.created?.toDateTimeFromRecord() ?: DateTime.unknownDateTime()
    val created = if (createdTime.isUnknown) User.Created.EMPTY else User.Created(createdTime)
    val name = User.Name.from(shortResource.name)
    val descriptionText = shortResource.description
    val description =
        if (descriptionText.isEmpty()) User.Description.EMPTY else User.Description(descriptionText)
    val icon = User.Icon.from(shortResource.image, shortResource.imageUrl)
    val pregnancy = User.Pregnancy.Invalid
    val children = r.A(shortResource.children)
    val topics = Topics.emptyTopics()
    // topics is always empty here, so interests is always User.Interests.EMPTY.
    val interests = if (topics.list.isEmpty()) User.Interests.EMPTY else User.Interests(topics)
    val configuration = User.Configuration.EMPTY
    val billingStatus = User.BillingStatus.Invalid

    val region = Region.emptyRegion()
    val mamariPoint = MamariPoint.EMPTY
    val birthday = User.Birthday.EMPTY
    val userIsMother = User.IsMother(value = false)
    val occupation = User.Occupation.Invalid
    val email = Email.emptyEmail()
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
        childList = children,
        childcareStage = ChildcareStage.Invalid,
        interests = interests,
        configuration = configuration,
        billingStatus = billingStatus,
        region = region,
        mamariPoint = mamariPoint,
        birthday = birthday,
        isMother = userIsMother,
        occupation = occupation,
        email = email,
        privateName = privateName,
        address = address,
        phoneNumber = phoneNumber,
        marriageState = marriageState,
    )
}
