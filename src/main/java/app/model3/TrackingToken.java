/*
 * Tracking events, each mapped to a fixed opaque token string returned by getToken; the tokens are
 * literal values tied to the constant and cannot be derived from its name.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TrackingToken {
    ONE_DAY_RETENTION("jfur6q"),
    SEVEN_DAYS_RETENTION("2evgyd"),
    AU_LOGIN("yv3zdy"),
    REGISTERED("7bl67g"),
    SUBSCRIBE_START("t5chgs");
    
    private static final EnumEntries<TrackingToken> entries = EnumEntriesKt.enumEntries(values());
    private final String token;

    TrackingToken(String str) {
        this.token = str;
    }

    public static EnumEntries<TrackingToken> getEntries() {
        return entries;
    }

    public final String getToken() {
        return this.token;
    }
}
