/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package com.mivalin.meldevel.feature.main;

public interface MainMarker {
}
