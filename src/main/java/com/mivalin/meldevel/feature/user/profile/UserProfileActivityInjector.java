/*
 * Empty interface: it declares no methods, fields or constants.
 */
package com.mivalin.meldevel.feature.user.profile;

public interface UserProfileActivityInjector {
}
