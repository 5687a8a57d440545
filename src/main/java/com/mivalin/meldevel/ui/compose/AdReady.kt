package com.mivalin.meldevel.ui.compose

/**
 * The banner ad's loaded event (the ad listener's loaded action shows the ad view and stores a fresh
 * one); AdFrameBox's debug label prints it.
 */
class AdReady : AdStateHolder {
    override fun toString() = "Loaded"
}
