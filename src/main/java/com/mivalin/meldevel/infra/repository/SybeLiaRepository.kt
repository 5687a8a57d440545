package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi

/**
 * Holds only the API client and declares no methods.
 */
class SybeLiaRepository(
    private val api: SybeLiaApi,
)
