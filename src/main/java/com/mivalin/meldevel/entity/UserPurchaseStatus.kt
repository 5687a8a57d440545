/*
 * Carries two Boolean purchase flags, which Gson maps from snake_case JSON keys to camelCase
 * properties.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class UserPurchaseStatus(
        @SerializedName("is_available_special_offer") val isAvailableSpecialOffer: Boolean,
        @SerializedName("is_billing_retry_on_store") val isBillingRetryOnStore: Boolean
)
