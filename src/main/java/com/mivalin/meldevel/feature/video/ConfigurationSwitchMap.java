/*
 * Builds, once at class load, an array indexed by AutoPlaySetting ordinal that maps Invalid, On,
 * OffExceptWifi and Off to the case numbers 1 through 4, so switches elsewhere can dispatch on
 * those numbers. Any setting not listed here keeps the default 0.
 */
package com.mivalin.meldevel.feature.video;

import com.mivalin.meldevel.domain.model.user.User;

public abstract class ConfigurationSwitchMap {
    // Ordinal lookup table used when switching over the autoplay setting.
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting;

    static {
        int[] mapping = new int[User.Configuration.AutoPlaySetting.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at runtime
        // leaves only its own slot at 0 and the others are still filled.
        try {
            mapping[User.Configuration.AutoPlaySetting.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[User.Configuration.AutoPlaySetting.On.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[User.Configuration.AutoPlaySetting.OffExceptWifi.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[User.Configuration.AutoPlaySetting.Off.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting = mapping;
    }
}
