package com.mivalin.meldevel.feature.dailymessage;

/**
 * Has no members, so it adds only a shared type for implementers.
 */
public interface DailyMessageMarker {
}
