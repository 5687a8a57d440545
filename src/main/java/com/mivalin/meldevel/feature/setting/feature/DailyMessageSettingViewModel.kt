/*
 * Holds the daily message setting as a state flow, loading it once when the view model is created
 * and saving an inverted copy on each toggle. A null value means no result yet. The load puts a
 * success or failure Result in the state, and a toggle replaces it with the saved value.
 */
package com.mivalin.meldevel.feature.setting.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.DailyMessageType
import notification.UserFeatures
import app.repository.ResponseFetcher

@HiltViewModel
internal class DailyMessageSettingViewModel @Inject constructor(
    internal val userRepository: ResponseFetcher,
) : ViewModel() {
    internal val settingState = MutableStateFlow<Result<DailyMessageType>?>(null)

    internal val settingFlow = settingState.asStateFlow()

    init {
        viewModelScope.launch {
            with(LoadSettingCoroutine(this@DailyMessageSettingViewModel)) { invoke() }
        }
    }

    /**
     * Does nothing while the state is null or a failure. With enabled true, it saves
     * DailyMessageType(false) and emits what the response returns, or enabled true if the response
     * has no such entry. A failing save is not caught here, so the state keeps its old value.
     */
    suspend fun toggleDailyMessageSetting() {
        settingState.value?.getOrNull()?.let { currentValue ->
            val newSetting = DailyMessageType(!currentValue.enabled)

            val result = userRepository.saveNotificationSettings(UserFeatures(listOf(newSetting)))
            val value = result.features.filterIsInstance<DailyMessageType>().firstOrNull()
                ?: DailyMessageType(true)
            settingState.emit(Result.success(value))
        }
    }
}
