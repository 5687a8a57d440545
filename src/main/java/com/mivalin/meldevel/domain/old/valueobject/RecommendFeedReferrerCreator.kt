/*
 * Parcelable.Creator for the RecommendFeed referrer, returning its shared object after skipping
 * one int and supplying typed arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.RecommendFeed]用のParcelable.Creator
 */
class RecommendFeedReferrerCreator : Parcelable.Creator<ReferrerType.RecommendFeed> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.RecommendFeed] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.RecommendFeed]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.RecommendFeed {
        // The value read is discarded; only the position change matters.
        parcel.readInt()
        return ReferrerType.RecommendFeed
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.RecommendFeed]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.RecommendFeed?> {
        // A negative size throws.
        return arrayOfNulls(size)
    }
}
