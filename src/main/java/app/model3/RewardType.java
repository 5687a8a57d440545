/*
 * Reward kinds, each tied to the RewardImageStorage constant of the same name, one storage per
 * type; getImageStorage gives the folder whose methods build that reward's image URLs.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RewardType {
    POINT_REWARD(RewardImageStorage.POINT_REWARD),
    AMAZON_REWARD(RewardImageStorage.AMAZON_REWARD);
    
    private static final EnumEntries<RewardType> entries = EnumEntriesKt.enumEntries(values());
    private final RewardImageStorage imageStorage;

    RewardType(RewardImageStorage rewardImageStorage) {
        this.imageStorage = rewardImageStorage;
    }

    public static EnumEntries<RewardType> getEntries() {
        return entries;
    }

    public final RewardImageStorage getImageStorage() {
        return this.imageStorage;
    }
}
