/*
 * Pairs one User with a list of Purchase values for AuLogin.
 */
package com.mivalin.meldevel.entity

data class AuLogin(
    val user: User,
    val purchases: List<Purchase>
)
