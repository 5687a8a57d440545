package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.AdvertisingIdFetcherImpl
import com.sybedor.synapse.kddi.android.library.SynapseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the advertising id on the IO dispatcher and, when it is not empty,
// passes it to the tracker and to the Synapse SDK.
internal suspend fun MainViewModel.updateAdvertisingId() {
    // The lookup runs on the IO dispatcher, keeping it off the caller's thread.
    val advertisingId = withContext(Dispatchers.IO) {
        AdvertisingIdFetcherImpl(advertisingIdManager.context)()
    }.value
    // An empty id is skipped, so neither tracker nor Synapse receives a blank value.
    if (advertisingId.isNotEmpty()) {
        tracker.mixpanel.setPeopleProperty(advertisingId, "android_advertising_id")
        SynapseConfig.setPlayAdvertisingId(advertisingId, false)
    }
}
