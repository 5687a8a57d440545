/*
 * Wraps a single Notification in an outer object with one field.
 */
package com.mivalin.meldevel.entity

data class NotificationEdit(
    val notification: Notification
)
