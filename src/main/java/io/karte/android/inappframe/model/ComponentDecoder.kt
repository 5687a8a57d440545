/*
 * Decodes a whole carousel-with-margin component. It reads componentType, hands the same JSON
 * object to the content decoder, and then maps the version string to a ComponentVersion.
 */
package io.karte.android.inappframe.model

import org.json.JSONObject

class ComponentDecoder {
    suspend fun decode(json: JSONObject): CarouselWithMarginV1 {
        val componentType = json.getString("componentType")
        val content = CarouselWithMarginContent.decoder.decode(json)
        val versionStr = json.getString("version")
        // A version string that matches no constant yields UNKNOWN rather than an exception. A
        // missing "version" key still throws from getString above.
        val version = ComponentVersion.values().find { it.a() == versionStr } ?: ComponentVersion.UNKNOWN

        return CarouselWithMarginV1(
            componentType = componentType,
            content = content,
            version = version
        )
    }
}
