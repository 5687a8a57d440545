/*
 * Holds a link URL and an image URL; neither has a SerializedName, so any keys must match the
 * property names.
 */
package com.mivalin.meldevel.entity

data class ConciergeTabBannerLink(
    val linkUrl: String,
    val imageUrl: String
)
