package com.mivalin.meldevel.ui.compose

import androidx.compose.runtime.mutableStateOf

class AdEventState {
    /**
     * The banner ad's last event (loaded, failed, opened, clicked, ...), which AdFrameBox shows in
     * its debug label; null until the first event. Composables that read it recompose on each one.
     */
    val state = mutableStateOf<AdStateHolder?>(null)
}
