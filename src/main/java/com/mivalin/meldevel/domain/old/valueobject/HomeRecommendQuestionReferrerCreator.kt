/*
 * Parcelable.Creator for HomeRecommendQuestion: createFromParcel drops one int and returns the
 * shared object, and newArray builds null-filled arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.HomeRecommendQuestion]用のParcelable.Creator
 */
class HomeRecommendQuestionReferrerCreator : Parcelable.Creator<ReferrerType.HomeRecommendQuestion> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.HomeRecommendQuestion] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeRecommendQuestion]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.HomeRecommendQuestion {
        // The int is read for its side effect of advancing the parcel; its value never affects the
        // result.
        parcel.readInt()
        return ReferrerType.HomeRecommendQuestion
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeRecommendQuestion]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.HomeRecommendQuestion?> {
        // Negative sizes throw; zero gives an empty array.
        return arrayOfNulls(size)
    }
}
