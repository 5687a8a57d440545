package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi
import javax.inject.Inject

/**
 * Only holds the injected api and declares no members; callers reach the api directly.
 */
class PremiumSubscribeRepository @Inject constructor(
    val api: PremiumSubscribeApi
)
