/*
 * Exposes remote config values as a flow shared in viewModelScope and mapped through
 * SwitchLambda<VeltaZoRemoteConfigState>(23). Sharing starts with the first collector and lasts
 * until the view model is cleared.
 */
package app.veltazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.ui.compose.SwitchLambda
import kotlinx.coroutines.flow.SharingStarted

/**
 * リモートコンフィグの値を購読するViewModel
 */
class FeatureFlagViewModel(
    remoteConfig: RemoteConfigRepository,
) : ViewModel() {

    val featureFlags = remoteConfig.toSharedFlow(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        mapper = SwitchLambda<VeltaZoRemoteConfigState>(23),
    )
}
