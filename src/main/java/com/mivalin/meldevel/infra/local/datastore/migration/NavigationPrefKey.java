/*
 * Key enum with one constant, whose getValue returns its stored key string. getEntries hands out
 * the EnumEntries cached at class initialisation.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationPrefKey implements MigrationKey {
    NAVIGATION_IMAGE_TAPPED("navigation_image_tapped"),
    ;

    /**
     * Built once from values(), which avoids copying a fresh array on each lookup.
     */
    private static final EnumEntries<NavigationPrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    NavigationPrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<NavigationPrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
