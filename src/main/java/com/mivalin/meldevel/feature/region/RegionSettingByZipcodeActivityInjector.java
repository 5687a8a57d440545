/*
 * Declares an empty interface with no methods; it only provides a type.
 */
package com.mivalin.meldevel.feature.region;

public interface RegionSettingByZipcodeActivityInjector {
}
