package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.RegionFeed]用のParcelable.Creator
 */
class RegionFeedReferrerCreator : Parcelable.Creator<ReferrerType.RegionFeed> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.RegionFeed] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.RegionFeed]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.RegionFeed {
        // The int is consumed only to keep the parcel position aligned. Its value is ignored and
        // the shared instance comes back.
        parcel.readInt()
        return ReferrerType.RegionFeed
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.RegionFeed]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.RegionFeed?> {
        // Slots are null until the caller fills them.
        return arrayOfNulls(size)
    }
}
