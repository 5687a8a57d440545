/*
 * Loads three parts of the home pickup at once in the receiving scope and combines them into one
 * Pickup.
 */
package com.mivalin.meldevel.infra.repository

import app.items.Pickup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.parallelLoad(repository: HomeRepositoryImpl): Pickup {
  val topBannerDeferred = async { repository.loadPickupSpot() }
  val dailyMessageDeferred = async { repository.resolveChild() }
  val featureMenusDeferred = async { repository.loadHomeMenu(4) }

  // All three loads are already running, so awaiting them in order does not slow them; a failing
  // child throws here.
  val topBanner = topBannerDeferred.await()
  val dailyMessage = dailyMessageDeferred.await()
  val featureMenus = featureMenusDeferred.await()

  return Pickup(topBanner, dailyMessage, featureMenus)
}
