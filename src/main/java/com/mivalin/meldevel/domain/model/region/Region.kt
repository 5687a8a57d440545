package com.mivalin.meldevel.domain.model.region

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import state.RegionState

@Parcelize
data class Region(
    val zipCode: ZipCode,
    val prefecture: Prefecture,
    val city: City,
) : Parcelable {

    /**
     * Compares by equality, so an equal copy, such as one restored from a parcel, is current too.
     */
    fun isCurrent(): Boolean = this == RegionState.region

    companion object {
        val lazyDefault: Lazy<Region> = lazy {
            Region(
                zipCode = ZipCode.lazyDefault.value,
                prefecture = Prefecture.Invalid,
                city = CityFactory.empty(),
            )
        }
    }
}
