/*
 * Maps ChatTab ordinals to switch case numbers, POSTED to 1 and ALL to 2. Every other slot stays
 * 0.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

/**
 * BelroTraFilterType の switch 用マッピング。
 */
public abstract class FilterTypeSwitchMapping {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$BelroTraFilterType;

    static {
        int[] iArr = new int[ChatTab.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            iArr[ChatTab.POSTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChatTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$circle$chat$compose$BelroTraFilterType = iArr;
    }
}
