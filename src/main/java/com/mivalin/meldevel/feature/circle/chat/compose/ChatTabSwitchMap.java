package com.mivalin.meldevel.feature.circle.chat.compose;

/**
 * This is the same ChatTab table as in BelroTraSwitchMaps: POSTED maps to 1, ALL to 2, and
 * anything else to 0.
 */
public abstract class ChatTabSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$ChatTab;

    static {
        int[] iArr = new int[ChatTab.values().length];
        try {
            iArr[ChatTab.POSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$ChatTab = iArr;
    }
}
