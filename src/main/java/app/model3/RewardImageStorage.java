/*
 * Image folders for two reward kinds; each method appends a fixed path to the constant's
 * directory.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RewardImageStorage {
    POINT_REWARD("https://cdn.app.example/static/img/au_point_reward"),
    AMAZON_REWARD("https://cdn.app.example/static/img/au_amazon_reward");
    
    private static final EnumEntries<RewardImageStorage> entries = EnumEntriesKt.enumEntries(values());
    private final String directory;

    RewardImageStorage(String str) {
        this.directory = str;
    }

    public static EnumEntries<RewardImageStorage> getEntries() {
        return entries;
    }

    /**
     * Builds directory + /guide/dayN.png, e.g. getGuideUrl(3) ends in /guide/day3.png; i is not
     * range-checked, so 0 or negatives give day0 or day-1.
     */
    public final String getGuideUrl(int i) {
        return this.directory + "/guide/day" + i + ".png";
    }

    public final String getSuccessUrl(int i) {
        return this.directory + "/success/day" + i + ".png";
    }

    public final String getVelmeNixGuideUrl() {
        return this.directory + "/tutorial/login_guide.png";
    }
}
