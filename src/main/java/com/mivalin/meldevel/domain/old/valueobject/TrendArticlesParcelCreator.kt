/*
 * Unparcels TrendArticles by skipping one int and returning the single stateless object, so the
 * stored value never changes what comes back.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class TrendArticlesParcelCreator : Parcelable.Creator<ReferrerType.TrendArticles> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.TrendArticles {
        parcel.readInt()
        return ReferrerType.TrendArticles
    }

    override fun newArray(size: Int): Array<ReferrerType.TrendArticles?> {
        return arrayOfNulls(size)
    }
}
