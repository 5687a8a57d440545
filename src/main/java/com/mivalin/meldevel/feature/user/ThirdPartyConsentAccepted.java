/*
 * Consent event with no data, sent by the consent click listener when its classId is 0.
 */
package com.mivalin.meldevel.feature.user;

public final class ThirdPartyConsentAccepted extends PersonalDataConsentEvent {
}
