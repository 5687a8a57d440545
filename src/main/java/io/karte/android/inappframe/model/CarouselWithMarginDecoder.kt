/*
 * Builds CarouselWithMarginContent from a component JSON object. The items come from running
 * DialogComposables(json) inside a coroutine scope, and the settings are read from content.config.
 */
package io.karte.android.inappframe.model

import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class CarouselWithMarginDecoder {
    suspend fun decode(json: JSONObject): CarouselWithMarginContent {
        val dataItems = coroutineScope(DialogComposables(json))
        val configJson = json.getJSONObject("content").getJSONObject("config")

        // Every key except autoplaySpeed is required: getInt and getString throw JSONException
        // when a key is absent or has the wrong type, which aborts the whole decode. Any failure
        // for autoplaySpeed is caught by runCatching and becomes null instead.
        val config = CarouselWithMarginConfig(
            bannerHeight = configJson.getInt("bannerHeight"),
            autoplaySpeed = runCatching { configJson.getDouble("autoplaySpeed") }.getOrNull(),
            paddingTop = configJson.getInt("paddingTop"),
            paddingBottom = configJson.getInt("paddingBottom"),
            radius = configJson.getInt("radius"),
            spacing = configJson.getInt("spacing"),
            ratio = configJson.getInt("ratio"),
            templateType = configJson.getString("templateType")
        )

        return CarouselWithMarginContent(data = dataItems, config = config)
    }
}
