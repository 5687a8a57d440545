/*
 * An empty marker interface: implementing it adds no methods to satisfy.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose;

public interface ScrollableContentScope {
}
