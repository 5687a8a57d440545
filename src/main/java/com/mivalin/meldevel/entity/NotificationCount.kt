/*
 * Gson reads the JSON key count into unreadCount.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("count")
    val unreadCount: Int
)
