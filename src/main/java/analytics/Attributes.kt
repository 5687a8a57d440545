package analytics

// The attribute interfaces that AnalyticsTracker sorts a snapshot by: each one names the service a
// value reaches (Mixpanel super property, Mixpanel profile, Firebase, Repro, Karte).

/** Base of every analytics attribute: a fixed key and an optional flag. */
interface Attribute {
    val key: String

    /** An optional attribute is cleared at every service before the current values are sent. */
    val isOptional: Boolean
}

/** A Mixpanel super property; the value may be null or a String. */
interface MixpanelSuperAttribute<T> : Attribute {
    val number: T?
}

/** A Mixpanel profile property; it may be null. */
interface MixpanelProfileAttribute<T> : Attribute {
    val value: T?
}

/** A Repro profile value; it may be null. */
interface ReproAttribute<T> : Attribute {
    val `object`: T?
}

/** A Karte user property; it may be null. */
interface KarteAttribute<T> : Attribute {
    val text: T?
}

/** A Firebase user property, as a nullable Integer. */
interface FirebaseAttribute : Attribute {
    val integer: Int?
}
