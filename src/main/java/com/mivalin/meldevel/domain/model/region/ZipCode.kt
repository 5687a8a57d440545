package com.mivalin.meldevel.domain.model.region

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZipCode(val value: String) : Parcelable {
    // A complete zip code has seven characters.
    fun isValid(): Boolean = value.length == 7

    companion object {
        /**
         * The empty default never passes isValid, because its length is zero.
         */
        val lazyDefault: Lazy<ZipCode> = lazy { ZipCode(value = "") }
    }
}
