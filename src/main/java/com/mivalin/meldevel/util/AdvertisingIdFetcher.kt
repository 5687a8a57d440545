/*
 * Looks up the device advertising ID on the IO dispatcher through Google Play services and wraps
 * it as an AdvertisingId. When no usable ID is found, it falls back to an empty one.
 */
package com.mivalin.meldevel.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dorratia.AdvertisingId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class AdvertisingIdFetcherImpl(
  /**
   * 広告IDは context を利用して取得する。
   */
  private val context: Context,
) {
  suspend operator fun invoke(): AdvertisingId =
    withContext(Dispatchers.IO) {
      runCatching {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val id = info.id
        // If ad tracking is limited or the id is null, the empty fallback is returned and logged.
        // If the lookup throws, getOrDefault returns the same fallback without logging.
        if (!info.isLimitAdTrackingEnabled && id != null) {
          AdvertisingId(id)
        } else {
          AppLogger.errorThrowable(AppException("AdvertisingId is not found."))
          AdvertisingId("")
        }
      }
        .getOrDefault(AdvertisingId(""))
    }
}

/** The advertising id of the held context, as [AdvertisingIdFetcherImpl] finds it (empty when there is none). */
suspend fun ContextHolder.getAdvertisingId(): String = AdvertisingIdFetcherImpl(context)().value
