/*
 * Recreates the AnsweredQuestion referrer when unparceling: one int is skipped, the same object is
 * always returned, and newArray supplies null-filled arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.AnsweredQuestion]用のParcelable.Creator
 */
class AnsweredQuestionReferrerCreator : Parcelable.Creator<ReferrerType.AnsweredQuestion> {

    /**
     * Parcelオブジェクトから、[ReferrerType.AnsweredQuestion ] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.AnsweredQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.AnsweredQuestion {
        parcel.readInt()
        // Because AnsweredQuestion is an object declaration, no new instance is built here.
        return ReferrerType.AnsweredQuestion
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.AnsweredQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.AnsweredQuestion?> {
        // Slots start null.
        return arrayOfNulls(size)
    }
}
