package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.BlockList

/**
 * [ReferrerType.BlockList]用のParcelable.Creator
 */
class BlockListReferrerCreator : Parcelable.Creator<BlockList> {

    /**
     * Parcelオブジェクトから、[BlockList] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [BlockList] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): BlockList {
        // One int must be read here to match what was written. The value is discarded and the
        // shared BlockList returned.
        parcel.readInt()
        return BlockList
    }

    /**
     * @param size サイズ
     * @return [BlockList] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<BlockList?> {
        // Every slot starts null; the caller fills them.
        return arrayOfNulls(size)
    }
}
