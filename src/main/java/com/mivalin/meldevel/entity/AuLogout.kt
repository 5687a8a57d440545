/*
 * Pairs one User with a list of Purchase values for AuLogout.
 */
package com.mivalin.meldevel.entity

data class AuLogout(
    val user: User,
    val purchases: List<Purchase>
)
