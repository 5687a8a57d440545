/*
 * Display texts and image URLs of a native ad, all nullable, with an optional sealed wrapper
 * around the ad SDK's own ad object.
 */
package com.mivalin.meldevel.domain.entity

import com.socdm.d.adgeneration.nativead.ADGNativeAd

data class NativeAd(
    val title: String?,
    val description: String?,
    val mainImageUrl: String?,
    val sponsored: String?,
    val iconImageUrl: String?,
    val cta: String?,
    val original: Original?,
) {

    sealed class Original {

        data class AdGeneration(val ad: ADGNativeAd) : Original()
    }

}
