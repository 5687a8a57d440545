package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.Home

/**
 * [ReferrerType.Home]用のParcelable.Creator
 */
class HomeReferrerCreator : Parcelable.Creator<Home> {

    /**
     * Parcelオブジェクトから、[Home] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [Home] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): Home {
        // Reads and drops one int so the parcel stays aligned. Every call returns the same shared
        // Home instance.
        parcel.readInt()
        return Home
    }

    /**
     * @param size サイズ
     * @return [Home] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<Home?> {
        // Slots are null until the caller fills them.
        return arrayOfNulls(size)
    }
}
