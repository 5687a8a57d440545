package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

public enum RewardType {
    POINT_REWARD(RewardImageStorage.POINT_REWARD),
    AMAZON_REWARD(RewardImageStorage.AMAZON_REWARD);
    
    private static final EnumEntries<RewardType> entries = EnumEntriesHelper.enumEntries(values());
    private final RewardImageStorage imageStorage;

    /**
     * Each reward type is bound to the image storage of the same name, which fixes its image URLs.
     */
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
