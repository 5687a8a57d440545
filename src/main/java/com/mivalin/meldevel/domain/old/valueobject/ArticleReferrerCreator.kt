package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.Article

/**
 * [ReferrerType.Article]用のParcelable.Creator
 */
class ArticleReferrerCreator : Parcelable.Creator<Article> {

    /**
     * Parcelオブジェクトから、 [Article] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した [Article] オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): Article {
        // Here the int is kept and passed to Article, so the writer must store that value.
        return Article(
            parcel.readInt()
        )
    }

    /**
     * @param size サイズ
     * @return [Article] オブジェクトの配列
     */
    override fun newArray(size: Int): Array<Article?> {
        // Slots are null until the caller fills them.
        return arrayOfNulls(size)
    }
}
