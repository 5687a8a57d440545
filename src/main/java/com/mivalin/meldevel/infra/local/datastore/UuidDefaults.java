/*
 * Holds one shared UuidResource whose string is empty.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.resource.UuidResource;

public abstract class UuidDefaults {
    public static final UuidResource emptyUuid = new UuidResource("");
}
