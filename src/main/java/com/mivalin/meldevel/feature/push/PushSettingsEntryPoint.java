/*
 * Empty interface; the base push dialog casts its component to it.
 */
package com.mivalin.meldevel.feature.push;

public interface PushSettingsEntryPoint {
}
