/*
 * Marker type that the region error component is cast to; it declares no methods.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error;

public interface RegionErrorFragmentInjector {
}
