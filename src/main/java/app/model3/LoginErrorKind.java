/*
 * Login error kinds, each holding the PascalCase raw string returned by getRawValue, e.g.
 * AUID_TOKEN_EXPIRED gives AuIdTokenExpired. No method here converts a raw string back to a
 * constant.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoginErrorKind {
    NOT_AUID_LOGIN("NotAuIdLogin"),
    CAMPAIGN_COMPLETED("CampaignCompleted"),
    AUID_TOKEN_EXPIRED("AuIdTokenExpired"),
    ALREADY_CHECKIN("AlreadyCheckin"),
    UNAVAILABLE("Unavailable");
    
    private static final EnumEntries<LoginErrorKind> entries = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    LoginErrorKind(String str) {
        this.rawValue = str;
    }

    public static EnumEntries<LoginErrorKind> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
