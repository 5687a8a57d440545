/*
 * Exposes the app's theme mode, read from the settings data store, as a StateFlow.
 */
package com.mivalin.meldevel.feature.question.posthistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.config.ThemeMode
import app.resource.AppSettingsResource

@HiltViewModel
internal class QuestionPostHistoryViewModel @Inject constructor(
    appSettingsRepository: AppSettingsRepository
) : ViewModel() {
    /**
     * Collection starts eagerly when the view model is created, and the flow holds
     * ThemeMode.DEVICE until the store first emits. Each emission must be an AppSettingsResource,
     * or the cast throws.
     */
    val uiState: StateFlow<ThemeMode> =
        appSettingsRepository.appSettingsDataStore
            .catchingFlow
            .map { (it as AppSettingsResource).themeMode }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ThemeMode.DEVICE
            )
}
