package com.mivalin.meldevel.ui.compose

import androidx.compose.runtime.mutableStateOf

class ChatUiState {
    /**
     * Starts at ReviewScreenRoute. Composables that read it recompose when a new MessageState is
     * assigned.
     */
    val state = mutableStateOf<MessageState>(ReviewScreenRoute)
}
