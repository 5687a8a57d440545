/*
 * Base reward record with a name and a RewardType, both fixed at construction.
 */
package app.model3;

public abstract class RewardEntry {
    public final String name;
    public final RewardType type;

    public RewardEntry(String str, RewardType rewardType) {
        this.name = str;
        this.type = rewardType;
    }
}
