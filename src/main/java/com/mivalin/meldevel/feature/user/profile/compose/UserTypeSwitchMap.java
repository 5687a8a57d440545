/*
 * Builds at class load two int tables indexed by enum ordinal. One is over User.BillingStatus,
 * mapping Free, Trial, Premium and Invalid to 1 through 4. The other is over
 * app.model3.RewardType, mapping its two listed constants to 1 and 2. Each slot is set in its own
 * try block, so a constant absent at run time keeps 0, as do any unlisted constants.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import com.mivalin.meldevel.domain.model.user.User;

// Ordinal lookup tables for switches over User.MembershipStatus and i5.g_2.
public abstract class UserTypeSwitchMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MembershipStatus;

    public static final int[] $SwitchMap$i5$g_2;

    static {
        int[] statusMap = new int[User.BillingStatus.values().length];
        try {
            statusMap[User.BillingStatus.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.BillingStatus.Trial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.BillingStatus.Premium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.BillingStatus.Invalid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MembershipStatus = statusMap;

        int[] rewardMap = new int[app.model3.RewardType.values().length];
        try {
            rewardMap[app.model3.RewardType.AMAZON_REWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rewardMap[app.model3.RewardType.POINT_REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i5$g_2 = rewardMap;
    }
}
