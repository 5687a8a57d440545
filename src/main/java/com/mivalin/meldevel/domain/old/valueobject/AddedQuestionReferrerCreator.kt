/*
 * Turns parcel data back into the shared AddedQuestion object and builds typed arrays for it, as
 * Parcelable.Creator requires.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.AddedQuestion

/**
 * [ReferrerType.AddedQuestion]用のParcelable.Creator
 */
class AddedQuestionReferrerCreator : Parcelable.Creator<AddedQuestion> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.AddedQuestion] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[AddedQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): AddedQuestion {
        // Reads past one int and discards it; the result never depends on it.
        parcel.readInt()
        return AddedQuestion
    }

    /**
     * @param size サイズ
     * @return [AddedQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<AddedQuestion?> {
        // Every slot starts as null; a negative size throws.
        return arrayOfNulls(size)
    }
}
