/*
 * The simple banner component. Its companion holds the SimpleBannerV1Decoder that builds instances
 * from JSON.
 */
package io.karte.android.inappframe.model

data class SimpleBannerV1(
    val componentType: String,
    val version: ComponentVersion,
    val content: SimpleBannerContent
) : InAppFrameComponent() {
    companion object {
        val decoder = SimpleBannerV1Decoder()
    }
}
