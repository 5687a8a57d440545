package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ThemeMode
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    val repository: AppSettingsRepository
) : ViewModel() {
    /**
     * A null theme mode falls back to DEVICE, which is also the value before the first emission.
     */
    val devices = repository.settingsDataSource.themeMode
        .map { it ?: ThemeMode.DEVICE }
        .stateIn(viewModelScope, SharingStarted.Lazily, ThemeMode.DEVICE)
}
