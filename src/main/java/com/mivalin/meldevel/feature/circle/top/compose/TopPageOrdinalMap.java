/*
 * Maps TopPage ordinals to switch case numbers, JOINED to 1 and ALL to 2. Each write sits in its
 * own try block, so a missing constant leaves its slot at 0.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

public abstract class TopPageOrdinalMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$circle$top$compose$TopPage;

    static {
        int[] iArr = new int[TopPage.values().length];
        try {
            iArr[TopPage.JOINED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TopPage.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$circle$top$compose$TopPage = iArr;
    }
}
