/*
 * Empty interface; injectIfNeeded casts the generated component to it before reading any
 * providers.
 */
package com.mivalin.meldevel.feature.main;

public interface MainUiMarker {
}
