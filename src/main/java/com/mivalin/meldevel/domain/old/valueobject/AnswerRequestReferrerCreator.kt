/*
 * Rebuilds the AnswerRequest referrer from a parcel for Android's Parcelable machinery, returning
 * its single shared object and allocating typed arrays on request.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.AnswerRequest]用のParcelable.Creator
 */
class AnswerRequestReferrerCreator : Parcelable.Creator<ReferrerType.AnswerRequest> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.AnswerRequest] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.AnswerRequest]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.AnswerRequest {
        // One int is consumed and ignored, which advances the parcel position past it.
        parcel.readInt()
        return ReferrerType.AnswerRequest
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.AnswerRequest]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.AnswerRequest?> {
        // Size 0 gives an empty array.
        return arrayOfNulls(size)
    }
}
