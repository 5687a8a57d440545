/*
 * Marker type that the region confirm component is cast to; it declares no methods.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

public interface RegionConfirmFragmentInjector {
}
