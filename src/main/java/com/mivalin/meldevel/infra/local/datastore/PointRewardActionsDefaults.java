/*
 * Holds one shared PointRewardActionsResource for use as a default; its first numeric field starts
 * at -1, not 0.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.local.resource.PointRewardActionsResource;

public abstract class PointRewardActionsDefaults {
    public static final PointRewardActionsResource defaultActions = new PointRewardActionsResource(-1, 0, false, false, null, null, null, false);
}
