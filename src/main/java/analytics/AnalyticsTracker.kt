/*
 * Pushes user properties from one Sources snapshot to four analytics services. update builds a
 * single list of attribute objects, and one attribute may implement several service interfaces.
 * Each service then picks its own attributes by type and reads its own member: number for Mixpanel
 * super properties, value for the Mixpanel profile, integer for Firebase, object for Repro and
 * text for Karte. Optional attributes are cleared first and current non-null values are sent
 * afterwards, so the clearing block must stay ahead of the sending blocks.
 */
package analytics

import contextholder.KarteWrapper
import contextholder.FirebaseAnalyticsWrapper
import contextholder.MixpanelWrapper
import contextholder.ReproProfileSetter
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps only the four service wrappers and no state between calls, so update can be called again
 * with a fresh Sources whenever inputs change.
 */
internal class AnalyticsTracker(
    private val mixpanel: MixpanelWrapper,
    private val firebase: FirebaseAnalyticsWrapper,
    private val repro: ReproProfileSetter,
    private val karte: KarteWrapper
) {
    fun update(sources: Sources) {
        val user = sources.user
        // IndexedAttribute appears for indices 0 to 5. List order matters where two attributes
        // share a key, because toMap keeps the last value for a duplicate key.
        val list = mutableListOf<Attribute>(
            AppBuildNumberAttribute.INSTANCE,
            AuIdLoginStatusAttribute(),
            AutoplaySettingAttribute(sources),
            BillingStatusAttribute(sources),
            BillingStatusSnapshotAttribute(sources),
            BornChildCountAttribute(sources),
            CarrierNameAttribute(),
            ChildCountAttribute(sources),
            ChildDayOldAttribute(sources),
            CityCodeAttribute(sources),
            CreatedAttribute(sources),
            CreatedDateAttribute(sources),
            DaysAfterBirthdayCountAttribute(sources),
            ElapsedDaysFromUserCreatedAttribute(sources),
            IndexedAttribute(sources, 0),
            IndexedAttribute(sources, 1),
            IndexedAttribute(sources, 2),
            IsMotherAttribute(sources),
            MamariPointAttribute(sources),
            MarketIdAttribute.INSTANCE,
            UserNameAttribute(sources),
            OddEvenGroupAttribute(sources),
            OldestChildAgeAttribute(sources),
            PersonalDataToThirdPartiesAttribute(sources),
            PrefectureAttribute(sources),
            PregnancyTypeSuperPropertyAttribute(sources),
            PregnancyTypeAttribute(sources),
            SystemNotificationStatusProperty(sources),
            UnbornChildAgeInMonthAttribute(sources),
            IndexedAttribute(sources, 3),
            IndexedAttribute(sources, 4),
            IndexedAttribute(sources, 5),
            YoungestChildAgeInMonthAttribute(sources),
            YoungestChildBirthdayAttribute(sources),
            YoungestChildBirthdayDateAttribute(sources),
            YoungestChildSex(sources)
        )
        // Adds one birthday attribute per child, numbered from 1, so three children add the
        // Child_1 to Child_3 keys. With no user or no children, nothing is added.
        list.addAll(user?.children?.value.orEmpty().mapIndexed { index, child -> ChildBirthdayProperty(child, index + 1) })
        // Values of these attributes are cleared at every service before the current ones are sent
        val filtered = list.filter { it.isOptional }

        // Clearing is needed because attributes whose value is now null are dropped below and
        // never re-sent, so without this step a service would keep the old value.
        filtered.filterIsInstance<MixpanelSuperAttribute<*>>()
            .forEach {
                mixpanel.unregisterSuperProperty(it.key)
            }

        filtered.filterIsInstance<MixpanelProfileAttribute<*>>()
            .forEach {
                mixpanel.mixpanel.people.unset(it.key)
            }

        filtered.filterIsInstance<FirebaseAttribute>()
            .forEach {
                // Firebase is cleared by logging the key with a null value.
                firebase.logEvent(name = it.key, value = null)
            }

        filtered.filterIsInstance<ReproAttribute<*>>()
            .forEach { attribute ->
                val value = attribute.`object`
                // A Repro key is blanked to an empty string only when the attribute's current
                // object is a String. Null or non-String values leave the key untouched.
                if (value is String) {
                    repro.setStringProfile(key = attribute.key, value = "")
                }
            }

        val mixpanelSuperProperty = list
            .filterIsInstance<MixpanelSuperAttribute<*>>()
            .mapNotNull { attribute ->
                val value = attribute.number
                // Only non-null String, Int, Long or Boolean values pass. Any other type, a Double
                // for example, is dropped and not logged.
                if (value == null || !(value is String || value is Int || value is Long || value is Boolean)) {
                    null
                } else {
                    attribute.key to value
                }
            }
            .toMap()
        Timber.tag("Property").d("MixpanelSuperProperty:${mixpanelSuperProperty.map { "${it.key}:${it.value}" }}")
        mixpanel.mixpanel.registerSuperPropertiesMap(mixpanelSuperProperty)

        val mixpanelProperty = list
            .filterIsInstance<MixpanelProfileAttribute<*>>()
            .mapNotNull { attribute ->
                val value = attribute.value
                if (value == null || !(value is String || value is Int || value is Long || value is Boolean)) {
                    null
                } else {
                    attribute.key to value
                }
            }
            .toMap()
        Timber.tag("Property").d("MixpanelProfileProperty:${mixpanelProperty.map { "${it.key}:${it.value}" }}")
        mixpanelProperty.forEach { (key, value) ->
            if (value is String || value is Int || value is Long || value is Boolean) {
                mixpanel.setPeopleProperty(value = value, name = key)
            }
        }

        // Here any non-null value is kept, but the when below sends only String, Int, Long and
        // Boolean, so other types are skipped at send time.
        val firebaseProperty: Map<String, Any> = list
            .filterIsInstance<FirebaseAttribute>()
            .mapNotNull { attribute ->
                val value = attribute.integer
                if (value == null) {
                    null
                } else {
                    attribute.key to value
                }
            }
            .toMap()
        Timber.tag("Property").d("FirebaseProperty:${firebaseProperty.map { "${it.key}:${it.value}" }}")
        // Every value reaches Firebase as a string: Int 12 becomes "12", true becomes "1" and
        // false becomes "0".
        firebaseProperty.forEach { (key, value) ->
            when (value) {
                is String -> firebase.logEvent(name = key, value = value)
                is Int -> firebase.logEvent(name = key, value = value.toString())
                is Long -> firebase.logEvent(name = key, value = value.toString())
                is Boolean -> firebase.logEvent(name = key, value = if (value) "1" else "0")
            }
        }

        val reproProfile = list
            .filterIsInstance<ReproAttribute<*>>()
            .mapNotNull { attribute ->
                val value = attribute.`object`
                if (value == null || !(value is String || value is Int || value is Long || value is Boolean)) {
                    null
                } else {
                    attribute.key to value
                }
            }
            .toMap()
        Timber.tag("Property").d("ReproProperty:${reproProfile.map { "${it.key}:${it.value}" }}")
        // Long values go through toInt, which keeps only the low 32 bits. Booleans become 1 or 0.
        reproProfile.forEach { (key, value) ->
            when (value) {
                is String -> repro.setStringProfile(key = key, value = value)
                is Int -> repro.setIntProfile(key = key, profileValue = value)
                is Long -> repro.setIntProfile(key = key, profileValue = value.toInt())
                is Boolean -> repro.setIntProfile(key = key, profileValue = if (value) 1 else 0)
            }
        }

        // Karte is identified only when the user has an id. Without one, no Karte profile is
        // built.
        user?.id?.value?.toString()?.let{ id->
            val karteProfileOfUser = list
                .filterIsInstance<KarteAttribute<*>>()
                .mapNotNull { attribute ->
                    val value = attribute.text
                    if (value == null || !(value is String || value is Int || value is Long || value is Boolean)) {
                        null
                    } else {
                        attribute.key to value
                    }
                }
                .toMap()
            Timber.tag("Property").d("KarteProperty:${karteProfileOfUser.map { "${it.key}:${it.value}" }}")
            // user_id is put after the attribute map, so it replaces any attribute that uses that
            // key.
            karte.identify(JSONObject(karteProfileOfUser).put("user_id", id))
        }
    }
}
