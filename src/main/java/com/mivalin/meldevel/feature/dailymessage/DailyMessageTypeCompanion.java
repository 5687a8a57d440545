/*
 * Companion holder for DailyMessageType with no members of its own.
 */
package com.mivalin.meldevel.feature.dailymessage;

public final class DailyMessageTypeCompanion {
}
