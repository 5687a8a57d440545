package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi

/**
 * Holds only the API client, which callers use directly.
 */
class SybeLiaRepository(
    val sybeLiaApi: SybeLiaApi,
)
