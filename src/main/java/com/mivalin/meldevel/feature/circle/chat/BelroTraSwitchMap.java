/*
 * Built once when the class loads, so that a switch over screen types can branch on the fixed
 * numbers 1–5.
 */
package com.mivalin.meldevel.feature.circle.chat;

import screen.ScreenType;

// Maps ScreenType ordinals to the case numbers of a switch over them.
abstract public class BelroTraSwitchMap {
    public static final int[] $SwitchMap$screen$ScreenType;

    static {
        // Sized from values() so that every ordinal is in range; screen types not listed below
        // keep the default 0.
        int[] iArr = new int[ScreenType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which leaves only its own slot
        // at 0; for example, CIRCLE_CHAT_THREAD gets 2.
        try {
            iArr[ScreenType.CIRCLE_CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.CIRCLE_CHAT_THREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.CIRCLE_CHAT_THREAD_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.CIRCLE_CHAT_VIOLATION_REPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.CIRCLE_CHAT_IMAGE_SHOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$ScreenType = iArr;
    }
}
