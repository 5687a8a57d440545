/*
 * Names the two speaker choices, ME and OTHER; getEntries returns an entry list built once from
 * values() and cached.
 */
package com.mivalin.meldevel.feature.question.show.compose;

public enum SpeakerType {
    ME,
    OTHER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
