/*
 * Builds a table from AutoPlaySetting ordinals to switch labels once, in the static initializer.
 */
package app.ui;

import com.mivalin.meldevel.domain.model.user.User;

public abstract class ConfigurationSwitchMap {
    // Maps each mode's ordinal to its switch case label.
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting;

    static {
        // Settings other than On and OffExceptWifi stay 0, which matches no case label.
        int[] map = new int[User.Configuration.AutoPlaySetting.values().length];
        // A missing enum constant raises NoSuchFieldError, which is swallowed so the other entry
        // is still filled.
        try {
            map[User.Configuration.AutoPlaySetting.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[User.Configuration.AutoPlaySetting.OffExceptWifi.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$user$User$Configuration$AutoPlaySetting = map;
    }
}
