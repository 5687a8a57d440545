/*
 * Splits users into two groups by the parity of their numeric id, fixing "Even" or "Odd" in the
 * constructor and returning it from every getter under "OddEvenGroup"; a missing user or a null or
 * invalid id gives null.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class OddEvenGroupAttribute implements MixpanelProfileAttribute<String>, ReproAttribute<String>, KarteAttribute<String> {

    public final String value;

    public OddEvenGroupAttribute(Sources dependencies) {
        String str = null;
        User user = dependencies.user;
        User.Id id = user != null ? user.getId() : null;
        if (id != null && id.isValid()) {
            // Id 42 gives "Even" and 7 gives "Odd"; a negative odd id leaves remainder -1, which
            // is not 0, so it also lands in "Odd".
            str = id.getValue() % 2 == 0 ? "Even" : "Odd";
        }
        value = str;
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
        return "OddEvenGroup";
    }
}
