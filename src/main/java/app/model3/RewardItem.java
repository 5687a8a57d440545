/*
 * Concrete RewardEntry adding nothing; it passes name and type up.
 */
package app.model3;

public final class RewardItem extends RewardEntry {
    public RewardItem(String str, RewardType rewardType) {
        super(str, rewardType);
    }
}
