/*
 * Wraps one UserLinkedAccounts, which Gson reads from the JSON key user_linked_accounts.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class UserLinkedAccountsAuAttach(
        @SerializedName("user_linked_accounts") val userLinkedAccounts: UserLinkedAccounts
)
