/*
 * Restores the HomeRecommendArticle referrer from a parcel, skipping one int and returning its
 * single shared object, and creates typed arrays filled with nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.HomeRecommendArticle]用のParcelable.Creator
 */
class HomeRecommendArticleReferrerCreator : Parcelable.Creator<ReferrerType.HomeRecommendArticle> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.HomeRecommendArticle] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeRecommendArticle]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.HomeRecommendArticle {
        // Moves the parcel position past one int whose value is thrown away.
        parcel.readInt()
        return ReferrerType.HomeRecommendArticle
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeRecommendArticle]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.HomeRecommendArticle?> {
        // Slots start null.
        return arrayOfNulls(size)
    }
}
