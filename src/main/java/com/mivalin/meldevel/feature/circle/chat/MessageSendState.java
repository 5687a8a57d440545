package com.mivalin.meldevel.feature.circle.chat;

public enum MessageSendState {
    DEFAULT,
    SENDING,
    DELETING,
    SEND_ERROR,
    DELETE_ERROR;

    /**
     * Built once from values(), so getEntries always returns this same list in declaration order.
     */
    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
