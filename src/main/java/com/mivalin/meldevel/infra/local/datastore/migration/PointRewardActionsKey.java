/*
 * A single-entry MigrationKey enum whose getValue yields "point_reward_actions_raw". getEntries
 * returns a list that is built once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PointRewardActionsKey implements MigrationKey {
    POINT_REWARD_ACTIONS_RAW("point_reward_actions_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private PointRewardActionsKey(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
