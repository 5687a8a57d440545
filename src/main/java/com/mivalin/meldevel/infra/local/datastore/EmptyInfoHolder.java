package com.mivalin.meldevel.infra.local.datastore;

import app.resource.InstallReferrerResource;

public abstract class EmptyInfoHolder {
    /**
     * All four fields start as empty strings; one shared instance.
     */
    public static final InstallReferrerResource emptyStrings = new InstallReferrerResource("", "", "", "");
}
