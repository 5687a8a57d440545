/*
 * Consent event subtype with no fields, a third case beside accepted and declined.
 */
package com.mivalin.meldevel.feature.user;

public final class ThirdPartyConsentDeferred extends PersonalDataConsentEvent {
}
