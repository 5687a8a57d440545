package com.mivalin.meldevel.feature.setting.compose;

import java.util.List;

public enum SettingPage {
    FAQ,
    CIRCLE_GUIDELINE,
    MAMARI_POINT;

    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Path segments for each page. CIRCLE_GUIDELINE is the only page built from two strings,
     * "circle" then "guideline".
     */
    public final List<String> getPaths() {
        switch (this) {
            case FAQ:
                return c3.a_2.F("faq");
            case CIRCLE_GUIDELINE:
                return c3.a_2.G(new String[]{"circle", "guideline"});
            case MAMARI_POINT:
                return c3.a_2.F("mamari_point_about");
            // Not reached for the three current constants. A new constant added without a case
            // throws here.
            default:
                throw new cf.l_2();
        }
    }
}
