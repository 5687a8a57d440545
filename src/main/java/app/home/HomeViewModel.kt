package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ThemeMode
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import app.resource.AppSettingsResource
import com.mivalin.meldevel.infra.repository.DeviceTypeFlowMapper
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    val repository: AppSettingsRepository
) : ViewModel() {
    /**
     * Each stored setting maps to its theme mode (unknown codes to DEVICE); DEVICE is also the value before the first emission.
     */
    val devices = flow<ThemeMode> {
        repository.appSettingsDataStore.catchingFlow.collect { DeviceTypeFlowMapper(this).emit(it as AppSettingsResource) }
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, ThemeMode.DEVICE)
}
