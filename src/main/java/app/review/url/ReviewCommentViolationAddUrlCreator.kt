/*
 * Rebuilds a ReviewCommentViolationAddMeldevelSchemeUrl from a Parcel by reading the source
 * string, then the review comment id, then the user id.
 */
package app.review.url

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewCommentViolationAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User

class ReviewCommentViolationAddUrlCreator: Parcelable.Creator<ReviewCommentViolationAddMeldevelSchemeUrl> {
    override fun createFromParcel(parcel: Parcel): ReviewCommentViolationAddMeldevelSchemeUrl {
        // The reads must follow the same order in which the values were written to the parcel; a
        // null source string throws through !!.
        return ReviewCommentViolationAddMeldevelSchemeUrl(
            parcel.readString()!!,
            parcelableCreator<ReviewCommentId>().createFromParcel(parcel),
            parcelableCreator<User.Id>().createFromParcel(parcel)
        )
    }

    /**
     * Returns an array of nulls for the platform to fill.
     */
    override fun newArray(size: Int): Array<ReviewCommentViolationAddMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
