/*
 * Declares an interface without members, so implementing it requires nothing.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

public interface ProfileNavigationHandler {
}
