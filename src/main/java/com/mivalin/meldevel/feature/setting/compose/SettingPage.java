/*
 * Names three help pages opened from settings and gives each its path as a list of segments.
 * getEntries returns an entry list built once.
 */
package com.mivalin.meldevel.feature.setting.compose;

import java.util.List;

public enum SettingPage {
    FAQ,
    CIRCLE_GUIDELINE,
    MAMARI_POINT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * FAQ and MAMARI_POINT each return one segment. CIRCLE_GUIDELINE returns two in order,
     * "circle" then "guideline". An unhandled constant throws NoWhenBranchMatchedException.
     */
    public final List<String> getPaths() {
        switch (this) {
            case FAQ:
                return kotlin.collections.CollectionsKt.listOf("faq");
            case CIRCLE_GUIDELINE:
                return kotlin.collections.CollectionsKt.listOf(new String[]{"circle", "guideline"});
            case MAMARI_POINT:
                return kotlin.collections.CollectionsKt.listOf("mamari_point_about");
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
