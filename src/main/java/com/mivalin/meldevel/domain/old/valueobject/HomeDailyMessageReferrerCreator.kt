/*
 * Parcelable.Creator for the HomeDailyMessage referrer, which reads and discards one int before
 * returning the shared object and builds arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.HomeDailyMessage

/**
 * [ReferrerType.HomeDailyMessage]用のParcelable.Creator
 */
class HomeDailyMessageReferrerCreator : Parcelable.Creator<HomeDailyMessage> {

    /**
     * Parcelオブジェクトから、 [HomeDailyMessage] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[HomeDailyMessage]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): HomeDailyMessage {
        // Advances the parcel position by one int; the value is ignored.
        parcel.readInt()
        return HomeDailyMessage
    }

    /**
     * @param size サイズ
     * @return [HomeDailyMessage]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<HomeDailyMessage?> {
        // Size 0 gives an empty array.
        return arrayOfNulls(size)
    }
}
