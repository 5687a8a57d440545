/*
 * Carries purchased data that is ready to be registered.
 */
package com.mivalin.meldevel.feature.premium

data class OnWasReadyToRegisterEvent(val purchasedData: PurchasedData)
