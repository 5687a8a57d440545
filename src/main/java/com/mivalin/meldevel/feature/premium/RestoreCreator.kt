/*
 * Rebuilds the Restore billing type from a Parcel, and because Restore is a single object, nothing
 * read from the parcel is used.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable

/**
 * Restore を復元する。
 */
class RestoreCreator : Parcelable.Creator<BillingManager.BillingType.Restore> {

    override fun createFromParcel(parcel: Parcel): BillingManager.BillingType.Restore {
        // The int is read only to move past it, which keeps the read position in step with the
        // written data.
        parcel.readInt()
        return BillingManager.BillingType.Restore
    }

    override fun newArray(size: Int): Array<BillingManager.BillingType.Restore?> {
        return arrayOfNulls(size)
    }
}
