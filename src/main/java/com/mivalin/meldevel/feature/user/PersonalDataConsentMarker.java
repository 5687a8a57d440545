package com.mivalin.meldevel.feature.user;

/**
 * The activity component's entry point for PersonalDataToThirdPartyConsentActivity. Declares no
 * members: the activity injects nothing.
 */
public interface PersonalDataConsentMarker {
}
