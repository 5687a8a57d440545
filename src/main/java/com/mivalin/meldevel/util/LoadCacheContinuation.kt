package com.mivalin.meldevel.util

/**
 * Suspends on conciergeRepository.loadConciergeTabs() and returns that result unchanged.
 */
suspend fun DeeplinkRouter.loadCache() = conciergeRepository.loadConciergeTabs()
