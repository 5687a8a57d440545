/*
 * Declares an empty interface with no members, used only as a type.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

public interface BelroTraMarker {
}
