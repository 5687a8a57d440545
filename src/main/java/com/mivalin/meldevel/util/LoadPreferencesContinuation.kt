package com.mivalin.meldevel.util

/**
 * Same delegation as loadCache: returns loadConciergeTabs() result unchanged.
 */
suspend fun DeeplinkRouter.loadPreferences() = conciergeRepository.loadConciergeTabs()
