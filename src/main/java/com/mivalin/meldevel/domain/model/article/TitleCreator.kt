/*
 * Rebuilds an Article.Title from the single string Title.writeToParcel writes; a null string makes
 * the cast throw.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Title

class TitleCreator : Parcelable.Creator<Article.Title> {
    override fun createFromParcel(parcel: Parcel): Title {
        return Title(parcel.readString() as String)
    }

    override fun newArray(size: Int): Array<Title?> {
        return arrayOfNulls(size)
    }
}
