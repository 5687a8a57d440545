/*
 * Immutable purchase record whose Gson keys are purchase_service_type and billing_status for the
 * two enums, while id keeps its property name.
 */
package com.mivalin.meldevel.entity

import com.app.data.type.PurchaseServiceType
import com.app.data.type.BillingStatus
import com.google.gson.annotations.SerializedName

data class Purchase(val id:Int,
                    @SerializedName("purchase_service_type") val purchaseServiceType: PurchaseServiceType,
                    @SerializedName("billing_status") val billingStatus: BillingStatus)
