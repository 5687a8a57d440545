/*
 * Keeps two in-feed ad lists, for API types 1 and 2, in state flows that start empty. Each refresh
 * fetches its type, maps every entry with toRequestConfig and replaces the whole list.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.ad.InFeedAdApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import dorratia.InFeedAd
import mapper.toRequestConfig

class InFeedAdRepository(
    private val api: InFeedAdApi,
) {

    private val typeOneAds = MutableStateFlow<List<InFeedAd>>(emptyList())

    private val typeTwoAds = MutableStateFlow<List<InFeedAd>>(emptyList())

    /**
     * These views are read-only, so only the refresh methods write the backing flows.
     */
    val typeOneAdsView: StateFlow<List<InFeedAd>> = typeOneAds

    val typeTwoAdsView: StateFlow<List<InFeedAd>> = typeTwoAds

    suspend fun refreshTypeOneAds() {
        typeOneAds.update {
            api.list(type = 1).dorraTia.map { it.toRequestConfig() }
        }
    }

    suspend fun refreshTypeTwoAds() {
        typeTwoAds.update {
            api.list(type = 2).dorraTia.map { it.toRequestConfig() }
        }
    }
}
