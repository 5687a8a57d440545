/*
 * Counts the user's born children once, in the constructor, and reports the count under
 * "BornChildCount".
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class BornChildCountAttribute implements MixpanelProfileAttribute<Integer>, KarteAttribute<Integer> {
    public final Integer value;

    public BornChildCountAttribute(Sources dependencies) {
        User user = dependencies.user;
        // A user with an id but no born children gives 0 rather than null; only a missing user or
        // one without an id gives null.
        value = (user != null && user.hasId()) ? Integer.valueOf(user.getChildren().getBorn().getValue().size()) : null;
    }

    @Override
    public final Integer getValue() {
        return value;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final Integer getText() {
        return value;
    }

    @Override
    public final String getKey() {
        return "BornChildCount";
    }
}
