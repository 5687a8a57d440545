/*
 * Immutable value holding three feed settings: a video loop limit and two feature switches.
 * equals, hashCode and toString all use the same three fields, so two configs with equal fields
 * compare equal, hash alike and print alike. That makes them interchangeable wherever configs are
 * compared or used as keys.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupRemoteConfig {
    public final int videoPlayLoopLimit;
    public final boolean autoPlayCarouselVideoWithPageChanged;
    public final boolean enabledNewUserTopFeedSort;

    public PickupRemoteConfig(int videoPlayLoopLimit, boolean autoPlayCarouselVideoWithPageChanged, boolean enabledNewUserTopFeedSort) {
        this.videoPlayLoopLimit = videoPlayLoopLimit;
        this.autoPlayCarouselVideoWithPageChanged = autoPlayCarouselVideoWithPageChanged;
        this.enabledNewUserTopFeedSort = enabledNewUserTopFeedSort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickupRemoteConfig)) {
            return false;
        }
        PickupRemoteConfig pickupRemoteConfig = (PickupRemoteConfig) other;
        // All three fields must match; a limit of 3 against 4 is unequal even when both switches
        // agree.
        return this.videoPlayLoopLimit == pickupRemoteConfig.videoPlayLoopLimit && this.autoPlayCarouselVideoWithPageChanged == pickupRemoteConfig.autoPlayCarouselVideoWithPageChanged && this.enabledNewUserTopFeedSort == pickupRemoteConfig.enabledNewUserTopFeedSort;
    }

    @Override
    public final int hashCode() {
        // Folds fields as (h(limit) * 31 + h(auto)) * 31 + h(sort); for limit 3, auto true, sort
        // false this is (3 * 31 + 1231) * 31 + 1237 = 42281, with Boolean hashes of 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.enabledNewUserTopFeedSort) + (Integer.hashCode(this.videoPlayLoopLimit) * 31 + Boolean.hashCode(this.autoPlayCarouselVideoWithPageChanged)) * 31;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("PickupRemoteConfig(videoPlayLoopLimit=");
        sb.append(this.videoPlayLoopLimit);
        sb.append(", autoPlayCarouselVideoWithPageChanged=");
        sb.append(this.autoPlayCarouselVideoWithPageChanged);
        sb.append(", enabledNewUserTopFeedSort=");
        sb.append(this.enabledNewUserTopFeedSort);
        sb.append(")");
        return sb.toString();
    }
}
