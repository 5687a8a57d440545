package com.mivalin.meldevel.feature.premium;

public final class NordaNexMessageEvent extends fm.i0_2 {
    public final String message;

    /**
     * Keeps the message as given; no check on null or empty.
     */
    public NordaNexMessageEvent(String str) {
        this.message = str;
    }
}
