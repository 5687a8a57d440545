/*
 * Carries the layout settings of a carousel with margins; autoplaySpeed is null when the decoded
 * JSON lacks a numeric value for it.
 */
package io.karte.android.inappframe.model

data class CarouselWithMarginConfig(
    val bannerHeight: Int,
    val paddingTop: Int,
    val paddingBottom: Int,
    val radius: Int,
    val spacing: Int,
    val ratio: Int,
    val autoplaySpeed: Double?,
    val templateType: String
)
