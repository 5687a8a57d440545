/*
 * Empty interface with no methods; implementing it requires nothing.
 */
package com.mivalin.meldevel.feature;

public interface FeatureMarker {
}
