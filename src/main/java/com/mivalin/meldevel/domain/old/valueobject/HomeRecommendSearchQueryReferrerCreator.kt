/*
 * Unparcels the HomeRecommendSearchQuery referrer by consuming one int and returning its single
 * object, and makes typed null-filled arrays for the Parcelable machinery.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.HomeRecommendSearchQuery

/**
 * [ReferrerType.HomeRecommendSearchQuery]用のParcelable.Creator
 */
class HomeRecommendSearchQueryReferrerCreator : Parcelable.Creator<HomeRecommendSearchQuery> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.HomeRecommendSearchQuery] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.HomeRecommendSearchQuery]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): HomeRecommendSearchQuery {
        parcel.readInt()
        // Being an object declaration, HomeRecommendSearchQuery is returned as is, so every call
        // yields the same instance.
        return HomeRecommendSearchQuery
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.HomeRecommendSearchQuery]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<HomeRecommendSearchQuery?> {
        // Elements start null.
        return arrayOfNulls(size)
    }
}
