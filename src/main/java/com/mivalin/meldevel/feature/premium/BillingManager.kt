package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable
import app.model3.PremiumPlan

/**
 * Names the billing flows: a BillingActivity runs the one its launch value's type is
 * (SubscriptionBillingManager does the work).
 */
object BillingManager {

    sealed class BillingType : Parcelable {
        override fun describeContents(): Int = 0

        /** Subscribe to [premiumPlan]; [isUpgrade] replaces a subscription the user already has. */
        data class Purchase(val premiumPlan: PremiumPlan, val isUpgrade: Boolean) : BillingType() {
            // Read back by PurchaseCreator in this order: plan name, then the flag as an int.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(premiumPlan.name)
                dest.writeInt(if (isUpgrade) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Purchase> = PurchaseCreator()
            }
        }

        /** Restore the user's earlier purchase. */
        data object Restore : BillingType() {
            // One int that RestoreCreator reads and drops.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Restore> = RestoreCreator()
        }

        /** Fetch the purchase history only. */
        data object FetchHistories : BillingType() {
            // One int that FetchHistoriesCreator reads and drops.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FetchHistories> = FetchHistoriesCreator()
        }
    }
}
