/*
 * Builds three lookup tables indexed by ordinal during class initialisation, for ChatTab, Screen
 * and MessageContentType. Each turns an enum constant into a small case number for a switch. Each
 * table is sized to the enum's current values(). Each entry is written in its own try block, so a
 * constant that no longer exists raises NoSuchFieldError, which is caught and leaves that slot at
 * 0.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import model.MessageContentType;
import navigation.Screen;

public abstract class BelroTraSwitchMaps {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$ChatTab;
    public static final int[] $SwitchMap$navigation$Screen;
    public static final int[] $SwitchMap$model$MessageContentType;

    static {
        // Lookups read table[constant.ordinal()], and a constant without an entry yields 0, which
        // matches no case. For example, POSTED gives 1 and ALL gives 2.
        int[] iArr = new int[ChatTab.values().length];
        try {
            iArr[ChatTab.POSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$ChatTab = iArr;
        // Five Screen constants get the numbers 1 to 5, and every other Screen value maps to 0.
        int[] iArr1 = new int[Screen.values().length];
        try {
            iArr1[Screen.CIRCLE_CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Screen.CIRCLE_CHAT_IMAGE_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Screen.CIRCLE_CHAT_VIOLATION_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Screen.CIRCLE_CHAT_THREAD_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Screen.CIRCLE_CHAT_THREAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$Screen = iArr1;
        // IMAGE maps to 1 and SENSITIVE_IMAGE to 2, and any other content type stays 0.
        int[] iArr2 = new int[MessageContentType.values().length];
        try {
            iArr2[MessageContentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[MessageContentType.SENSITIVE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$MessageContentType = iArr2;
    }
}
