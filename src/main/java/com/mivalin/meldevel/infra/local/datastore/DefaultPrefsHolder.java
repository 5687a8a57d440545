package com.mivalin.meldevel.infra.local.datastore;

import app.resource.ActiveConciergeListResource;

public abstract class DefaultPrefsHolder {
    /**
     * Created once at class load and shared by every reader of emptyPrefs.
     */
    public static final ActiveConciergeListResource emptyPrefs = new ActiveConciergeListResource(kotlin.collections.CollectionsKt.emptyList());
}
