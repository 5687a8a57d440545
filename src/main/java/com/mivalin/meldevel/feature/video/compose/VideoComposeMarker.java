/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.mivalin.meldevel.feature.video.compose;

public interface VideoComposeMarker {
}
