package com.mivalin.meldevel.feature.circle.chat.websocket;

public enum SendResult {
    SUCCESS,
    FAILED;

    private static final /* synthetic */ rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * True only for SUCCESS; FAILED is the sole other case.
     */
    public final boolean isSuccess() {
        return this == SUCCESS;
    }
}
