package com.mivalin.meldevel.feature

/**
 * A request is running.
 */
object Loading : BaseEvent()
