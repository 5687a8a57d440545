/*
 * Rebuilds a PickupMeldevelSchemeUrl from a Parcel by reading the source string and then the
 * action constant name, in the order that writeToParcel wrote them.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.pickup

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrl.PickupActionType

/**
 * ピックアップカスタムスキーム URL のCREATOR
 */
class PickupMeldevelSchemeUrlCreator : Parcelable.Creator<PickupMeldevelSchemeUrl> {

    override fun createFromParcel(parcel: Parcel): PickupMeldevelSchemeUrl {
        // A null string throws a NullPointerException, and an unknown name throws an
        // IllegalArgumentException from valueOf.
        return PickupMeldevelSchemeUrl(
            value = parcel.readString()!!,
            action = PickupActionType.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<PickupMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
