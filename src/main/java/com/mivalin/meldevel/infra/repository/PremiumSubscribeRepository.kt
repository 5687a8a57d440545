package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeApi
import javax.inject.Inject

/**
 * Only holds the injected api and declares no members.
 */
class PremiumSubscribeRepository @Inject constructor(
    private val api: PremiumSubscribeApi
)
