/*
 * Two choices, SEND_RETRY and SEND_CANCEL, exposed through an entries list built once in
 * declaration order.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SendFailureAction {
    SEND_RETRY,
    SEND_CANCEL;

    private static final EnumEntries<SendFailureAction> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SendFailureAction> getEntries() {
        return entries;
    }
}
