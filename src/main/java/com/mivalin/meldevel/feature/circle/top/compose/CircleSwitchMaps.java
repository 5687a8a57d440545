/*
 * Builds lookup tables from enum ordinals to switch case numbers for TopPage and
 * CircleTopDestination. JOINED and CIRCLE_TOP map to 1, ALL and CIRCLE_SHOW map to 2, and any
 * other constant stays 0.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import circle.navigation.CircleTopDestination;

public abstract class CircleSwitchMaps {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$circle$top$compose$TopPage;
    public static final int[] $SwitchMap$screen$CircleScreenType;

    static {
        int[] iArr = new int[TopPage.values().length];
        // Each write has its own try block, so a constant missing at run time raises
        // NoSuchFieldError only for that entry and leaves its slot at 0.
        try {
            iArr[TopPage.JOINED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TopPage.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$circle$top$compose$TopPage = iArr;
        int[] iArr2 = new int[CircleTopDestination.values().length];
        try {
            iArr2[CircleTopDestination.CIRCLE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[CircleTopDestination.CIRCLE_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$screen$CircleScreenType = iArr2;
    }
}
