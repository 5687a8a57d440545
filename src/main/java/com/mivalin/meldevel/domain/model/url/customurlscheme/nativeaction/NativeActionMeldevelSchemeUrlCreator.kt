/*
 * Rebuilds a NativeActionMeldevelSchemeUrl from a Parcel by reading the source string and then the
 * action name, in the same order that writeToParcel wrote them.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl.NativeActionType

/**
 * ネイティブ操作カスタムスキーム URL のCREATOR
 */
class NativeActionMeldevelSchemeUrlCreator : Parcelable.Creator<NativeActionMeldevelSchemeUrl> {

    override fun createFromParcel(parcel: Parcel): NativeActionMeldevelSchemeUrl {
        // A null string fails with a NullPointerException, and a name that matches no constant
        // makes valueOf throw an IllegalArgumentException.
        return NativeActionMeldevelSchemeUrl(
            value = parcel.readString()!!,
            action = NativeActionType.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<NativeActionMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
