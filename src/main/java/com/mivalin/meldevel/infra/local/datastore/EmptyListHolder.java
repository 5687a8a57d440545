package com.mivalin.meldevel.infra.local.datastore;

import app.resource.PushNotificationResource;

public abstract class EmptyListHolder {
    /**
     * Shared PushNotificationResource built once at class load and reused by every reader.
     */
    public static final PushNotificationResource emptyList = new PushNotificationResource(kotlin.collections.CollectionsKt.emptyList());
}
