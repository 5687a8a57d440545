/*
 * Holds a native ad's nullable display texts and image URLs, plus the ad network's own ad object.
 */
package com.mivalin.meldevel.entity

import com.socdm.d.adgeneration.nativead.ADGNativeAd

data class NativeAd(
    val title: String?,
    val description: String?,
    val mainImageUrl: String?,
    val sponsored: String?,
    val iconImageUrl: String?,
    val cta: String?,
    val original: Original?
) {
    /**
     * Sealed, so a when over Original can cover AdGeneration and Facebook exhaustively.
     */
    sealed class Original {
        data class AdGeneration(val ad: ADGNativeAd) : Original()
        data class Facebook(val ad: com.facebook.ads.NativeAd) : Original()
    }
}
