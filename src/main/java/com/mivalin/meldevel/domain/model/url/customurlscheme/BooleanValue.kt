/*
 * Wraps a Boolean so URL models can parcel it as a single int field.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme

import android.os.Parcel
import android.os.Parcelable
import creator.IndexedCreator

data class BooleanValue(
    val value: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0.
        dest.writeInt(if (value) 1 else 0)
    }
    companion object {
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BooleanValue> =
            IndexedCreator<BooleanValue>(20)
    }
}
