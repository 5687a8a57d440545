/*
 * Restores the ArticleTopReelVideos referrer from a parcel by skipping one int and returning the
 * shared object, and creates null-filled arrays of it.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType.ArticleTopReelVideos

/**
 * [ArticleTopReelVideos]用のParcelable.Creator
 */
class ArticleTopReelVideosReferrerCreator : Parcelable.Creator<ArticleTopReelVideos> {

    /**
     * Parcelオブジェクトから、 [ArticleTopReelVideos] オブジェクトを生成して返却
     *
     * @param parcel Parcelオブジェクト
     * @return 生成した[ArticleTopReelVideos]オブジェクト
     */
    override fun createFromParcel(parcel: Parcel): ArticleTopReelVideos {
        // This read is discarded; it only advances the parcel position by one int.
        parcel.readInt()
        return ArticleTopReelVideos
    }

    /**
     * @param size サイズ
     * @return [ArticleTopReelVideos]オブジェクトの配列
     */
    override fun newArray(size: Int): Array<ArticleTopReelVideos?> {
        // Every element is null until the caller fills it.
        return arrayOfNulls(size)
    }
}
