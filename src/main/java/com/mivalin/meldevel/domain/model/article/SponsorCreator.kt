/*
 * Rebuilds a Sponsor by handing the whole read to the Name creator, because a Sponsor writes
 * nothing but its name. A field added to Sponsor needs a matching read here after the name.
 */
package com.mivalin.meldevel.domain.model.article

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Sponsored

class SponsorCreator : Parcelable.Creator<Article.Sponsored.Sponsor> {
    override fun createFromParcel(parcel: Parcel): Sponsored.Sponsor {
        return Sponsored.Sponsor(parcelableCreator<Sponsored.Sponsor.Name>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Sponsored.Sponsor?> {
        return arrayOfNulls(size)
    }
}
