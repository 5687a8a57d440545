package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

/**
 * [ReferrerType.AnyReferrer]用のParcelable.Creator
 */
class AnyReferrerCreator : Parcelable.Creator<ReferrerType.AnyReferrer> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.AnyReferrer] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [ReferrerType.AnyReferrer] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ReferrerType.AnyReferrer {
        // Unlike the singleton creators, no int is read; only a String, which may be null.
        return ReferrerType.AnyReferrer(parcel.readString())
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.AnyReferrer] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ReferrerType.AnyReferrer?> {
        // Every slot starts null; the caller fills them.
        return arrayOfNulls(size)
    }
}
