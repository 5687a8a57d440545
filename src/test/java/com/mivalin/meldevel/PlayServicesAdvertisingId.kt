package com.mivalin.meldevel

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

/**
 * The device's Play services, which hand out the advertising id: none (as on a device without them) unless a test sets
 * one. Set for every test in robolectric.properties, so that all tests share one Robolectric sandbox.
 */
@Implements(AdvertisingIdClient::class)
class PlayServicesAdvertisingId {
    companion object {
        var info: AdvertisingIdClient.Info? = null

        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = info ?: throw IOException("no Play services")
    }
}
