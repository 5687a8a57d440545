/*
 * Pairs the decoded carousel items with their config, and the companion holds one shared decoder
 * instance.
 */
package io.karte.android.inappframe.model

data class CarouselWithMarginContent(
    val data: List<Any>,
    val config: CarouselWithMarginConfig
) {
    companion object {
        val decoder = CarouselWithMarginDecoder()
    }
}
