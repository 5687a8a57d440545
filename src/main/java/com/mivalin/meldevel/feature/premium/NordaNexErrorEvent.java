package com.mivalin.meldevel.feature.premium;

public final class NordaNexErrorEvent extends fm.i0_2 {
    public final String message;

    /**
     * Stores the message unchanged; nothing here rejects null or empty text.
     */
    public NordaNexErrorEvent(String str) {
        this.message = str;
    }
}
