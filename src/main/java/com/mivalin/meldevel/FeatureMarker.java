/*
 * Empty marker interface that AbstractAppBase implements alongside Hilt entry points.
 */
package com.mivalin.meldevel;

public interface FeatureMarker {
}
