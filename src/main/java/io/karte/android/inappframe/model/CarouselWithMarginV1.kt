/*
 * The top-level carousel-with-margin component. Its companion decoder is a ComponentDecoder, which
 * produces this type from JSON.
 */
package io.karte.android.inappframe.model

data class CarouselWithMarginV1(
    val componentType: String,
    val content: CarouselWithMarginContent,
    val version: ComponentVersion
) : InAppFrameComponent() {
    companion object {
        val decoder = ComponentDecoder()
    }
}
