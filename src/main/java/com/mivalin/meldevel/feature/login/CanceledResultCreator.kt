/*
 * Restores the Canceled result from a Parcel by reading and discarding one Int to move past it,
 * then returning the single Canceled object.
 */
package com.mivalin.meldevel.feature.login

import android.os.Parcel
import android.os.Parcelable

class CanceledResultCreator :
    Parcelable.Creator<LinkedAccountsPromotionDialogFragment.Result.Canceled> {
    override fun createFromParcel(parcel: Parcel) =
        parcel.run {
            readInt()
            LinkedAccountsPromotionDialogFragment.Result.Canceled
        }

    override fun newArray(size: Int) = arrayOfNulls<LinkedAccountsPromotionDialogFragment.Result.Canceled>(
        size
    )
}
