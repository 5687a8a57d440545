/*
 * Creator for the FavoriteQuestion referrer: unparceling drops one int and returns the shared
 * object, and newArray hands out null-filled typed arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.FavoriteQuestion]用のParcelable.Creator
 */
class FavoriteQuestionReferrerCreator : Parcelable.Creator<ReferrerType.FavoriteQuestion> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.FavoriteQuestion] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.FavoriteQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.FavoriteQuestion {
        // The int is read only to move past it; the value is unused.
        parcel.readInt()
        return ReferrerType.FavoriteQuestion
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.FavoriteQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.FavoriteQuestion?> {
        // Negative sizes throw.
        return arrayOfNulls(size)
    }
}
