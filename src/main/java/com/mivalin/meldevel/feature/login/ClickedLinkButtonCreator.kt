/*
 * Restores the ClickedLinkButton result from a Parcel by reading and discarding one Int, then
 * returning the single object; newArray gives an all-null array of the requested size.
 */
package com.mivalin.meldevel.feature.login

import android.os.Parcel
import android.os.Parcelable

class ClickedLinkButtonCreator :
    Parcelable.Creator<LinkedAccountsPromotionDialogFragment.Result.ClickedLinkButton> {
    override fun createFromParcel(parcel: Parcel) =
        parcel.run {
            readInt()
            LinkedAccountsPromotionDialogFragment.Result.ClickedLinkButton
        }

    override fun newArray(size: Int) = arrayOfNulls<LinkedAccountsPromotionDialogFragment.Result.ClickedLinkButton>(
        size
    )
}
