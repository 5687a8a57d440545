/*
 * Resolves an int to an auto-play setting by a linear scan over the setting entries, and falls
 * back to Invalid when nothing matches.
 */
package com.mivalin.meldevel.domain.model.user;

import java.util.Iterator;

public final class ConfigurationTypeResolver {

    public static User.Configuration.AutoPlaySetting configTypeOf(int n) {
        Iterator iterator = (User.Configuration.AutoPlaySetting.getEntries()).iterator();
        User.Configuration.AutoPlaySetting setting;
        do {
            if (!iterator.hasNext()) {
                setting = null;
                break;
            }
            setting = (User.Configuration.AutoPlaySetting) iterator.next();
        } while (!((setting).getType() == n));

        if (setting != null) {
            return setting;
        }
        return User.Configuration.AutoPlaySetting.Invalid;
    }


}
