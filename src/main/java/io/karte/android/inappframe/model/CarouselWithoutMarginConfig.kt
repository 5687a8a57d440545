/*
 * Holds the same settings as the margined carousel config, minus bannerHeight and spacing;
 * autoplaySpeed may be null.
 */
package io.karte.android.inappframe.model

data class CarouselWithoutMarginConfig(
    val paddingTop: Int,
    val paddingBottom: Int,
    val radius: Int,
    val ratio: Int,
    val autoplaySpeed: Double?,
    val templateType: String
)
