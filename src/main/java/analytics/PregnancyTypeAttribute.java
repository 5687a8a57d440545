/*
 * Turns the user's pregnancy state into its id once, in the constructor, and returns that id from
 * every getter under "pregnancy_type", flagged optional.
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class PregnancyTypeAttribute implements MixpanelProfileAttribute<Integer>, FirebaseAttribute, KarteAttribute<Integer>, ReproAttribute<Integer> {

    public final Integer value;

    public PregnancyTypeAttribute(Sources deps) {
        User user = deps.user;
        Integer valueInt = null;
        // No id check is made, so a user without an id still reports a state; a null user or
        // pregnancy gives null.
        User.Pregnancy pregnancy = user != null ? user.getPregnancy() : null;
        if (pregnancy != null) {
            // Each of the six listed states yields its own id; Invalid and any unlisted constant
            // leave the value null.
            switch (pregnancy) {
                case Invalid:
                    break;
                case Pregnant:
                case Desirous:
                case Unwilling:
                case Unintended:
                case Wonder:
                case Unprotected:
                    valueInt = pregnancy.getId();
                    break;
            }
        }
        value = valueInt;
    }

    @Override
    public final Integer getInteger() {
        return value;
    }

    @Override
    public final Integer getValue() {
        return value;
    }

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final Integer getText() {
        return value;
    }

    @Override
    public final Integer getObject() {
        return value;
    }

    @Override
    public final String getKey() {
        return "pregnancy_type";
    }

}
