/*
 * Rebuilds a sponsor Name from one string in the Parcel; a null string there makes the cast throw.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Sponsored.Sponsor.Name

class NameCreator : Parcelable.Creator<Article.Sponsored.Sponsor.Name> {
    override fun createFromParcel(parcel: Parcel): Name {
        return Name(parcel.readString() as String)
    }

    override fun newArray(size: Int): Array<Name?> {
        return arrayOfNulls(size)
    }
}
