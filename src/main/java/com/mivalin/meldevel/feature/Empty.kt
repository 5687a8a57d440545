package com.mivalin.meldevel.feature

/**
 * Nothing has been requested yet.
 */
object Empty : BaseEvent()
