/*
 * Distinct type around one url string, so it cannot stand in for other url types.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.notification

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationTopAppWebViewUrl(
    override val value: String,
) : AppWebViewUrl<NotificationTopAppWebViewUrl>
