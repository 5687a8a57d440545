/*
 * Rebuilds a CategoryFeed by passing the single int read from the parcel straight to its
 * constructor; newArray gives null-filled arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class CategoryFeedParcelCreator : Parcelable.Creator<ReferrerType.CategoryFeed> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.CategoryFeed {
        return ReferrerType.CategoryFeed(parcel.readInt())
    }

    override fun newArray(size: Int): Array<ReferrerType.CategoryFeed?> {
        return arrayOfNulls(size)
    }
}
