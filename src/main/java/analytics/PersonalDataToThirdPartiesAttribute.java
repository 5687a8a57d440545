/*
 * Reports the user's consent to sharing personal data with third parties as its type number, fixed
 * in the constructor, under "PersonalDataToThirdParties".
 */
package analytics;

import com.mivalin.meldevel.domain.model.user.User;

public final class PersonalDataToThirdPartiesAttribute implements MixpanelProfileAttribute<Integer>, KarteAttribute<Integer> {

    public final Integer value;

    public PersonalDataToThirdPartiesAttribute(Sources dependencies) {
        User user = dependencies.user;
        Integer valueInt = null;
        // No id check is made, so a user without an id still reports consent; a null configuration
        // or consent leaves the value null.
        if (user != null) {
            User.Configuration configuration = user.getConfiguration();
            User.Configuration.PersonalDataConsent consent = configuration != null ? configuration.getPersonalDataToThirdParties() : null;
            if (consent != null) {
                // UnAnswered counts alongside Agreed and Disagreed, so an unanswered choice still
                // produces a number; only Invalid or an unlisted constant is dropped.
                switch (consent) {
                    case Invalid:
                        break;
                    case UnAnswered:
                    case Agreed:
                    case Disagreed:
                        valueInt = consent.getType();
                        break;
                }
            }
        }
        value = valueInt;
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
        return "PersonalDataToThirdParties";
    }
}
