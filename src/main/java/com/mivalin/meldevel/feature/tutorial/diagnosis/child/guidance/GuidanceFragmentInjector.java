/*
 * Marker type that the child guidance component is cast to; it declares no methods.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance;

public interface GuidanceFragmentInjector {
}
