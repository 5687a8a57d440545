/*
 * Reconstructs the HomeDailyQuestion referrer from a parcel: one int is skipped and the single
 * object returned, while newArray yields typed arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.HomeDailyQuestion]用のParcelable.Creator
 */
class HomeDailyQuestionReferrerCreator : Parcelable.Creator<ReferrerType.HomeDailyQuestion> {

    /**
     * Parcelオブジェクトから、[ReferrerType.HomeDailyQuestion]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeDailyQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.HomeDailyQuestion {
        parcel.readInt()
        // No fields are restored, since HomeDailyQuestion is an object.
        return ReferrerType.HomeDailyQuestion
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeDailyQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.HomeDailyQuestion?> {
        // A negative size throws an exception.
        return arrayOfNulls(size)
    }
}
