/*
 * Returns a transform that discards the current value and stores a resource holding only list.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.PushNotificationResource

internal fun PushKeyListUpdate(
    list: List<String>,
) : suspend (PushNotificationResource) -> PushNotificationResource = {
    PushNotificationResource(
        list
    )
}
