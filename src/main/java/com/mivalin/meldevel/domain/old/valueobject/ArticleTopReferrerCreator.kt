/*
 * Parcelable.Creator that maps any parcel entry for the ArticleTop referrer back to its single
 * object and makes typed arrays for it.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.ArticleTop

/**
 * [ReferrerType.ArticleTop]用のParcelable.Creator
 */
class ArticleTopReferrerCreator : Parcelable.Creator<ArticleTop> {

    /**
     * Parcelオブジェクトから、 [ReferrerType.ArticleTop] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ReferrerType.ArticleTop]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ArticleTop {
        // Skips one int; whatever it holds, ArticleTop is returned.
        parcel.readInt()
        return ArticleTop
    }

    /**
     * @param size サイズ
     * @return [ReferrerType.ArticleTop]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ArticleTop?> {
        // Size 0 yields an empty array.
        return arrayOfNulls(size)
    }
}
