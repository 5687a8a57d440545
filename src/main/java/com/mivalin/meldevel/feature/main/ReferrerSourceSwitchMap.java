/*
 * Maps ReferrerSource ordinals to case numbers 1 to 6 in listed order, from WowmaCp to Other, and
 * any constant not listed reads 0. Each assignment catches NoSuchFieldError, so a missing constant
 * leaves 0 rather than breaking class initialization.
 */
package com.mivalin.meldevel.feature.main;

public abstract class ReferrerSourceSwitchMap {
    public static final int[] $SwitchMap$referrer$ReferrerSource;

    static {
        int[] ordinals = new int[referrer.ReferrerSource.values().length];
        try {
            ordinals[referrer.ReferrerSource.WowmaCp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[referrer.ReferrerSource.FaceBook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[referrer.ReferrerSource.PremiumLp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[referrer.ReferrerSource.PointRewardLp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[referrer.ReferrerSource.Unregistered.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[referrer.ReferrerSource.Other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every slot is filled, so readers never see a partly built table.
        $SwitchMap$referrer$ReferrerSource = ordinals;
    }
}
