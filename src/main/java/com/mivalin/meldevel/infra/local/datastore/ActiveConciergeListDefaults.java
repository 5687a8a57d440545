package com.mivalin.meldevel.infra.local.datastore;

import app.resource.ActiveConciergeListResource;

public abstract class ActiveConciergeListDefaults {
    /**
     * Created once at class load and shared by every reader of emptyConciergeList.
     */
    public static final ActiveConciergeListResource emptyConciergeList = new ActiveConciergeListResource(kotlin.collections.CollectionsKt.emptyList());
}
