package com.mivalin.meldevel.feature.user;

/**
 * Empty interface; implementers provide no methods to satisfy it.
 */
public interface UserMarkerD {
}
