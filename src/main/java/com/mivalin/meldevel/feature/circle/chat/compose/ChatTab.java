/*
 * Two-value enum, POSTED then ALL, whose entries are cached once in $ENTRIES and returned by
 * getEntries in declaration order.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatTab {
    POSTED,
    ALL;

    private static final EnumEntries<ChatTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatTab> getEntries() {
        return $ENTRIES;
    }
}
