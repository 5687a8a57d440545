/*
 * Turns a parcel back into the single HelpfulHistory referrer object and provides typed arrays, as
 * Android's Parcelable.Creator contract requires.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.HelpfulHistory]用のParcelable.Creator
 */
class HelpfulHistoryReferrerCreator : Parcelable.Creator<ReferrerType.HelpfulHistory> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.HelpfulHistory] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HelpfulHistory]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.HelpfulHistory {
        parcel.readInt()
        // The same object comes back on every call, whatever int was read.
        return ReferrerType.HelpfulHistory
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HelpfulHistory]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.HelpfulHistory?> {
        // All elements start null.
        return arrayOfNulls(size)
    }
}
