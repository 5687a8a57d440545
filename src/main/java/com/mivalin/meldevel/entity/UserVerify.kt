/*
 * Pairs one User with a list of Purchase records, both required and non-null.
 */
package com.mivalin.meldevel.entity

data class UserVerify(
    val user: User,
    val purchases: List<Purchase>
)
