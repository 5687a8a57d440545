/*
 * Builds CarouselWithoutMarginContent from a component JSON object. The items come from
 * DialogComposables(json), run in a coroutine scope, and the settings come from content.config.
 */
package io.karte.android.inappframe.model

import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class CarouselWithoutMarginDecoder {
    suspend fun decode(json: JSONObject): CarouselWithoutMarginContent {
        val dataItems = coroutineScope(DialogComposables(json))
        val configJson = json.getJSONObject("content").getJSONObject("config")

        // Each getInt or getString throws if its key is missing. autoplaySpeed alone is optional:
        // with no "autoplaySpeed" key, getDouble throws, runCatching catches it, and the field
        // becomes null.
        val config = CarouselWithoutMarginConfig(
            paddingTop = configJson.getInt("paddingTop"),
            paddingBottom = configJson.getInt("paddingBottom"),
            radius = configJson.getInt("radius"),
            ratio = configJson.getInt("ratio"),
            autoplaySpeed = runCatching { configJson.getDouble("autoplaySpeed") }.getOrNull(),
            templateType = configJson.getString("templateType")
        )

        return CarouselWithoutMarginContent(data = dataItems, config = config)
    }
}
