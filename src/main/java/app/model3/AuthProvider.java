/*
 * Lists the sign-in providers, each with a lower-case name returned by getTrackingName, so GOOGLE
 * yields "google".
 */
package app.model3;

public enum AuthProvider {
    AU("au"),
    GOOGLE("google");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String trackingName;

    AuthProvider(String trackingName) {
        this.trackingName = trackingName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getTrackingName() {
        return trackingName;
    }
}
