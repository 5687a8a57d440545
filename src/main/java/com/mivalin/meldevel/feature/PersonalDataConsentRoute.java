/*
 * Stateless screen route exposed as INSTANCE; every PersonalDataConsentRoute equals every other,
 * hashes to one constant and prints as PersonalDataToThirdPartyConsent.
 */
package com.mivalin.meldevel.feature;

import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen;

public final class PersonalDataConsentRoute extends ScreenRoute {

    public static final PersonalDataConsentRoute INSTANCE = new PersonalDataConsentRoute();

    // Loads the screen object together with this route.
    static {
        // Touching the static field initializes the consent screen class; INSTANCE is set first,
        // so it is non-null while that runs.
        PersonalDataToThirdPartyConsentScreen screen = PersonalDataToThirdPartyConsentScreen.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalDataConsentRoute)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1909852421;
    }

    @Override
    public final String toString() {
        return "PersonalDataToThirdPartyConsent";
    }
}
