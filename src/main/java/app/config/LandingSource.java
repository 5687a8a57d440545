package app.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LandingSource {
    FaceBook("Android install CPM"),
    PremiumLp("premiumlp"),
    WowmaCp("auWowmaCP"),
    PointRewardLp("pointrewardlp"),
    Unregistered("Unregistered"),
    /**
     * Other maps to an empty id; ids differ from constant names, so use getId, not name().
     */
    Other(""),
    /**
     * Landing sources that the deferred deep link tracks as "StartToUse"; their utm ids stand nowhere in the
     * program, so they come after Other, and toSourceKind, which stops at Other, never picks them.
     */
    ShopStartLp(""),
    EmConsumerPopup(""),
    ShopStartInHouseBanner(""),
    CoCampaign(""),
    NullReferrer("");
    
    private static final EnumEntries<LandingSource> entries = EnumEntriesKt.enumEntries(values());
    private final String id;

    LandingSource(String str) {
        this.id = str;
    }

    public static EnumEntries<LandingSource> getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }
}
