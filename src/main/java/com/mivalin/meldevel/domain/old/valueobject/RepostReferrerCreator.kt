package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.Repost

/**
 * [ReferrerType.Repost]用のParcelable.Creator
 */
class RepostReferrerCreator : Parcelable.Creator<Repost> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.Repost] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.Repost]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): Repost {
        // The int is read and discarded, but unlike most creators a new Repost is built on each
        // call.
        parcel.readInt()
        return Repost()
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.Repost]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<Repost?> {
        // Slots are null until the caller fills them.
        return arrayOfNulls(size)
    }
}
