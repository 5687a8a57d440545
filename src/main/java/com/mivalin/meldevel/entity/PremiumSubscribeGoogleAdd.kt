/*
 * Bundles one User with that user's list of Purchase records.
 */
package com.mivalin.meldevel.entity

data class PremiumSubscribeGoogleAdd(val user:User, val purchases:List<Purchase>)
