package com.mivalin.meldevel;

/**
 * Declares no members of its own; it only combines the listed interfaces.
 */
public abstract class AbstractAppBase implements FeatureMarker, tj.a_2, wj.d, wj.k_2, yj.a_2 {
}
