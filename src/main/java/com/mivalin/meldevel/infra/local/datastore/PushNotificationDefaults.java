/*
 * Holds one shared PushNotificationResource that is built on Kotlin's empty list, so it starts
 * with no entries.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.resource.PushNotificationResource;

public abstract class PushNotificationDefaults {
    public static final PushNotificationResource noReceivedKeys = new PushNotificationResource(kotlin.collections.CollectionsKt.emptyList());
}
