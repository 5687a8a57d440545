package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.Referred

/**
 * [ReferrerType.Referred]用のParcelable.Creator
 */
class ReferredReferrerCreator : Parcelable.Creator<Referred> {

    /**
     * Parcelオブジェクトから、 [Referred] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [Referred] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): Referred {
        // The Bundle is read before the String, so the writer must use the same order. The String
        // may come back null.
        return Referred(
            parcel.readBundle(Referred::class.java.classLoader),
            parcel.readString()
        )
    }

    /**
     * @param size サイズ
     * @return [Referred] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<Referred?> {
        // Every slot starts null; the caller fills them.
        return arrayOfNulls(size)
    }
}
