/*
 * Recreates the HomeReportQuestion referrer from a parcel: one int is read and ignored, the shared
 * object is returned, and newArray yields arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.HomeReportQuestion]用のParcelable.Creator
 */
class HomeReportQuestionReferrerCreator : Parcelable.Creator<ReferrerType.HomeReportQuestion> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.HomeReportQuestion] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeReportQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.HomeReportQuestion {
        // This read is needed only to move past the int in the parcel.
        parcel.readInt()
        return ReferrerType.HomeReportQuestion
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeReportQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.HomeReportQuestion?> {
        // Size 0 gives an empty array.
        return arrayOfNulls(size)
    }
}
