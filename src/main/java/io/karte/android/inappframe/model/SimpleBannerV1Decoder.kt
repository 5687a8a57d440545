/*
 * Decodes a simple banner component. It reads componentType and version from the top level, then
 * passes the same JSON object to the content decoder.
 */
package io.karte.android.inappframe.model

import org.json.JSONObject

class SimpleBannerV1Decoder {
    suspend fun decode(json: JSONObject): SimpleBannerV1 {
        val componentType = json.getString("componentType")
        val versionStr = json.getString("version")
        // The first enum constant that matches versionStr wins; if none matches, the result falls
        // back to UNKNOWN, so an unrecognised version never fails the decode.
        val version = ComponentVersion.values()
            .firstOrNull { it.a() == versionStr }
            ?: ComponentVersion.UNKNOWN
        val content = SimpleBannerContent.decoder.decode(json)

        return SimpleBannerV1(
            componentType = componentType,
            version = version,
            content = content
        )
    }
}
