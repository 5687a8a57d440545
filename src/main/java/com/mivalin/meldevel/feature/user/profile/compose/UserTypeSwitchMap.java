package com.mivalin.meldevel.feature.user.profile.compose;

import com.mivalin.meldevel.domain.model.user.User;

// Ordinal lookup tables for switches over User.MembershipStatus and i5.g_2.
public abstract class UserTypeSwitchMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MembershipStatus;

    public static final int[] $SwitchMap$i5$g_2;

    static {
        // The four membership states map to 1 through 4, and slot 0 means no matching case.
        int[] statusMap = new int[User.MembershipStatus.values().length];
        try {
            statusMap[User.MembershipStatus.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.MembershipStatus.Trial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.MembershipStatus.Premium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[User.MembershipStatus.Invalid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$MembershipStatus = statusMap;

        // A separate table maps the two reward kinds to 1 and 2. Any other constant stays 0.
        int[] rewardMap = new int[i5.g_2.values().length];
        try {
            rewardMap[i5.g_2.AMAZON_REWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rewardMap[i5.g_2.POINT_REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i5$g_2 = rewardMap;
    }
}
