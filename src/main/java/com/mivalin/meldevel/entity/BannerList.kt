/*
 * Wraps a list of Banner values in one object.
 */
package com.mivalin.meldevel.entity

data class BannerList(
        val banners: List<Banner>
)
