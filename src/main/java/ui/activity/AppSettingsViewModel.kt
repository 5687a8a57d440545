/*
 * Gives Compose screens the stored theme mode as a StateFlow, read from the settings data store of
 * the injected repository.
 */
package ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ThemeMode
import app.resource.AppSettingsResource
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    appSettingsRepository: AppSettingsRepository,
) : ViewModel() {

    /**
     * Collection starts at once and lasts as long as viewModelScope, so readers see DEVICE only
     * until the store's first value arrives.
     */
    val settingsState: StateFlow<ThemeMode> = appSettingsRepository.appSettingsDataStore.catchingFlow
        .map { (it as AppSettingsResource).themeMode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.DEVICE)
}
