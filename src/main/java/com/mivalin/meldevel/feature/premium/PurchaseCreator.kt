/*
 * Rebuilds a Purchase billing type from a Parcel by reading the plan's enum name first and then a
 * new-user flag stored as an int.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable
import app.model3.PremiumPlan

/**
 * Purchase を復元する。
 */
class PurchaseCreator : Parcelable.Creator<BillingManager.BillingType.Purchase> {

    override fun createFromParcel(parcel: Parcel): BillingManager.BillingType.Purchase {
        // The string must be the name of a PremiumPlan constant: a null string fails at !!, and an
        // unknown name makes valueOf throw.
        val plan = PremiumPlan.valueOf(parcel.readString()!!)
        // Any nonzero int reads as true, so 1 gives true and 0 gives false.
        val isNewUser = parcel.readInt() != 0
        return BillingManager.BillingType.Purchase(plan, isNewUser)
    }

    override fun newArray(size: Int): Array<BillingManager.BillingType.Purchase?> {
        return arrayOfNulls(size)
    }
}
