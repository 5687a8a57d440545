/*
 * Holds one shared AuIdResource that is built with a null value.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.resource.AuIdResource;

public abstract class NullStateHolder {
    public static final AuIdResource nullState = new AuIdResource(null);
}
