/*
 * Captures the user's name once, in the constructor, and returns it from every getter under the
 * key "name"; a missing user or name, or an empty name, becomes null.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class UserNameAttribute implements MixpanelProfileAttribute<String>, ReproAttribute<String>, KarteAttribute<String> {

    public final String value;

    public UserNameAttribute(Sources dependencies) {
        User user = dependencies.user;
        String name = null;
        if (user != null) {
            User.Name nameObj = user.getName();
            if (nameObj != null) {
                name = nameObj.getValue();
            }
        }
        // Null becomes an empty string first so the single length check below covers both cases; a
        // name of only spaces is kept as is.
        if (name == null) {
            name = "";
        }
        value = name.length() == 0 ? null : name;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final String getText() {
        return value;
    }

    @Override
    public final String getObject() {
        return value;
    }

    @Override
    public final String getKey() {
        return "name";
    }
}
