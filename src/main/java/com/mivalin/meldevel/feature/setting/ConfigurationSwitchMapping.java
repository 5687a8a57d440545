/*
 * Builds one table at class load that turns an auto play setting ordinal into a case number from 1
 * to 3, for switch code that indexes it by ordinal.
 */
package com.mivalin.meldevel.feature.setting;

import com.mivalin.meldevel.domain.model.user.User;

// Maps enum ordinals to the case labels of switches over the auto play setting.
public abstract class ConfigurationSwitchMapping {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting;

    static {
        int[] mapping = new int[User.Configuration.AutoPlaySetting.values().length];
        // Each constant gets its own try, so a constant missing at run time leaves its slot at 0,
        // which matches no case, rather than failing class initialization.
        try {
            mapping[User.Configuration.AutoPlaySetting.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[User.Configuration.AutoPlaySetting.OffExceptWifi.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[User.Configuration.AutoPlaySetting.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting = mapping;
    }
}
