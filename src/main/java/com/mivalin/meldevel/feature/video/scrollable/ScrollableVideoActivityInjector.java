/*
 * Empty interface with no methods; the type itself is all it provides.
 */
package com.mivalin.meldevel.feature.video.scrollable;

public interface ScrollableVideoActivityInjector {
}
