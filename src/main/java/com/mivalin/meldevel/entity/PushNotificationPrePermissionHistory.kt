/*
 * Pairs a pre-permission prompt type with the date it was last displayed; both are required and
 * non-null.
 */
package com.mivalin.meldevel.entity

import com.app.data.type.PushNotificationPrePermissionType
import java.util.Date

data class PushNotificationPrePermissionHistory constructor(
        val type: PushNotificationPrePermissionType, val lastDisplayDate: Date)
