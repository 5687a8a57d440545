/*
 * Restores the FetchHistories singleton from a Parcel, still reading its int so later fields in
 * the same parcel stay aligned.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable

class FetchHistoriesCreator : Parcelable.Creator<BillingManager.BillingType.FetchHistories> {
    override fun createFromParcel(parcel: Parcel): BillingManager.BillingType.FetchHistories =
        BillingManager.BillingType.FetchHistories.also { parcel.readInt() }

    override fun newArray(size: Int): Array<BillingManager.BillingType.FetchHistories?> = arrayOfNulls(size)
}
