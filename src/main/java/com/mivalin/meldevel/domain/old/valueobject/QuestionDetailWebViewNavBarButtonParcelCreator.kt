/*
 * Unparcels QuestionDetailWebViewNavBarButton by reading one int that is discarded and returning
 * the shared object, which has no fields to rebuild from the parcel.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class QuestionDetailWebViewNavBarButtonParcelCreator : Parcelable.Creator<ReferrerType.QuestionDetailWebViewNavBarButton> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionDetailWebViewNavBarButton {
        parcel.readInt()
        return ReferrerType.QuestionDetailWebViewNavBarButton
    }

    override fun newArray(size: Int): Array<ReferrerType.QuestionDetailWebViewNavBarButton?> {
        return arrayOfNulls(size)
    }
}
