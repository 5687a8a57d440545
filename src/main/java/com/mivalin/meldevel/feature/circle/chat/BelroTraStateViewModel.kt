package com.mivalin.meldevel.feature.circle.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import kotlinx.coroutines.flow.SharingStarted
import app.repository.ResponseFetcher

class BelroTraStateViewModel(
    val userRepository: ResponseFetcher,
    remoteConfig: RemoteConfigRepository,
) : ViewModel() {

    /**
     * The chat's background image URL from remote config ("circle_background_image_url"), as a StateFlow
     * tied to the view model's scope; it holds the current value before the first config event.
     */
    val uiState = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.WhileSubscribed(5_000)) {
        RemoteConfigValueProvider(it.remoteConfig, "circle_background_image_url", 2).invoke() as String
    }

}
