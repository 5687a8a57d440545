package com.mivalin.meldevel.util

/**
 * Suspends on auIdRepository.giftCodeAvailable() and returns its result as Any?.
 */
suspend fun AuIdManager.loadUser(): Any? {
    return auIdRepository.giftCodeAvailable()
}
