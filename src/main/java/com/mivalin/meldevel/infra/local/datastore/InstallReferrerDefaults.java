/*
 * Holds one shared InstallReferrerResource whose four string fields are all empty.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.resource.InstallReferrerResource;

public abstract class InstallReferrerDefaults {
    public static final InstallReferrerResource emptyReferrer = new InstallReferrerResource("", "", "", "");
}
