/*
 * Builds a table from LegalPage ordinal to a case number, from TERMS 1 up to
 * SPECIFIED_COMMERCIAL_TRANSACTION 4, for switches over LegalPage.
 */
package com.mivalin.meldevel.feature.setting.compose;

public abstract class LegalPageSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$compose$LegalPage;

    static {
        // Ordinals that are not listed keep 0. Each catch leaves a slot at 0 if that constant is
        // absent at run time, so class setup does not fail.
        int[] is = new int[LegalPage.values().length];
        try {
            is[LegalPage.TERMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LegalPage.GUIDELINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LegalPage.PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LegalPage.SPECIFIED_COMMERCIAL_TRANSACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$setting$compose$LegalPage = is;
    }
}
