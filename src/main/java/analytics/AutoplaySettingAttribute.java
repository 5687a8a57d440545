/*
 * Reads the user's autoplay setting once, in the constructor, and returns that fixed number under
 * "AutoplaySetting". A missing user, a user without an id, or the Invalid setting leaves it null.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class AutoplaySettingAttribute implements MixpanelSuperAttribute<Integer> {

    public final Integer value;

    public AutoplaySettingAttribute(Sources dependencies) {
        User user = dependencies.user;
        Integer valueInt = null;
        if (user != null && user.hasId()) {
            User.Configuration.AutoPlaySetting setting = user.getConfiguration().getAutoPlaySetting();
            // On, OffExceptWifi and Off each give their own type number; the setting must be
            // non-null here, since a switch on null throws.
            switch (setting) {
                case Invalid:
                    break;
                case On:
                case OffExceptWifi:
                case Off:
                    valueInt = setting.getType();
                    break;
            }
        }
        value = valueInt;
    }

    @Override
    public final Integer getNumber() {
        return value;
    }

    @Override
    public final String getKey() {
        return "AutoplaySetting";
    }

    @Override
    public final boolean isOptional() {
        return false;
    }
}
