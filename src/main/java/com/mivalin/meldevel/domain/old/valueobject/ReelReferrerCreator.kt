package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.Reel]用のParcelable.Creator
 */
class ReelReferrerCreator : Parcelable.Creator<ReferrerType.Reel> {

    /**
     * Parcelオブジェクトから、[ReferrerType.Reel]オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [ReferrerType.Reel] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.Reel {
        // The int is consumed only to keep the parcel position aligned. The value is ignored and
        // the shared instance returned.
        parcel.readInt()
        return ReferrerType.Reel
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.Reel] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.Reel?> {
        // Every slot starts null; the caller fills them.
        return arrayOfNulls(size)
    }
}
