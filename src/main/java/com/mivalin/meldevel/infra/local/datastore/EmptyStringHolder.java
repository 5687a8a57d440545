package com.mivalin.meldevel.infra.local.datastore;

import app.resource.UuidResource;

public abstract class EmptyStringHolder {
    /**
     * Shared UuidResource holding an empty string, built once at class load.
     */
    public static final UuidResource emptyString = new UuidResource("");
}
