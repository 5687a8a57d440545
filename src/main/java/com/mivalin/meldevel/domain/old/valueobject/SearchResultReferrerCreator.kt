/*
 * Parcelable.Creator for the SearchResult referrer: createFromParcel skips one int and returns the
 * shared object, and newArray creates arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.SearchResult]用のParcelable.Creator
 */
class SearchResultReferrerCreator : Parcelable.Creator<ReferrerType.SearchResult> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.SearchResult] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.SearchResult]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.SearchResult {
        // Reads past one int; its value is discarded.
        parcel.readInt()
        return ReferrerType.SearchResult
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.SearchResult]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.SearchResult?> {
        // Zero gives an empty array.
        return arrayOfNulls(size)
    }
}
