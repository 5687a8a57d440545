/*
 * Fetches the circle_notification_info remote config string, decodes it into
 * CircleNotificationInfoResource, and exposes its text plus a map from link text to parsed Uri.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import android.net.Uri
import app.network.resource.CircleNotificationInfoResource
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import logging.AppLogger

internal class CircleNotificationConfig(remoteConfig: RemoteConfigStringReader, json: Json) :
    RemoteConfigParam(remoteConfig, "circle_notification_info", json) {
    /**
     * Not cached: every read refetches and decodes, so construction decodes twice; JSON null or
     * undecodable input falls back to a default resource.
     */
    private val config: CircleNotificationInfoResource
        get() {
            // jsonからデータを組み立てられないケースに備えて例外をキャッチ
            val data = invoke()
            val result = try {
                json.decodeFromString(CircleNotificationInfoResource.serializer().nullable, data)
            } catch (e: SerializationException) {
                AppLogger.d(e)
                null
            } catch (e: IllegalArgumentException) {
                AppLogger.d(e)
                null
            }
            return result ?: CircleNotificationInfoResource()
        }
    val name = config.text

    /**
     * Duplicate link texts keep only the last Uri.
     */
    val notifications = config.links.associate {
        it.text to Uri.parse(it.url)
    }
}
