package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.AnswerAdd]用のParcelable.Creator
 */
class AnswerAddReferrerCreator : Parcelable.Creator<ReferrerType.AnswerAdd> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.AnswerAdd] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.AnswerAdd]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.AnswerAdd {
        // One int must be read here to match what was written. The value is discarded and the
        // singleton returned.
        parcel.readInt()
        return ReferrerType.AnswerAdd
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.AnswerAdd]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.AnswerAdd?> {
        // Every slot starts null; the caller fills them.
        return arrayOfNulls(size)
    }
}
