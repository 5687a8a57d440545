/*
 * Gson maps the JSON key is_read onto isRead for each notification.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class Notification(
    val id: Int,
    @SerializedName("is_read")
    val isRead: Boolean
)
