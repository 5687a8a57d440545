package com.mivalin.meldevel.util

import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl

/**
 * Writes false to the not-logged-in-after-popup flag; requires a PointRewardRepositoryImpl.
 */
suspend fun AuIdManager.oidcAuthzRetry() {
    (pointRewardRepository as PointRewardRepositoryImpl).updateIsNotLoginAfterAuIdLoginPopup(false)
}
