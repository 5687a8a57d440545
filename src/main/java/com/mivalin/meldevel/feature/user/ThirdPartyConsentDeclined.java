/*
 * Consent event with no data, sent by the consent click listener for any classId other than 0.
 */
package com.mivalin.meldevel.feature.user;

public final class ThirdPartyConsentDeclined extends PersonalDataConsentEvent {
}
