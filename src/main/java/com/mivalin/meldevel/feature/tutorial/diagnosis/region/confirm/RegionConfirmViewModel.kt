/*
 * Drives the tutorial step where the user confirms the region carried by the screen request's
 * search scene. The init block reads that request, fixes the region and city, and feeds three
 * LiveData sources into combinedState, so every emission is a full snapshot. A register click
 * saves the region to the user profile in a coroutine, and a research click completes without a
 * network call. Either path ends by putting a completed ConfirmRegion into resultData, and
 * SetResult then clears it so it is delivered once.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.error.ApiErrorException
import app.livedata.addMappedSource
import app.model3.OnboardingScreen
import app.repository.ResponseFetcher
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.launch

class RegionConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    private val resources: Resources,
    private val tracker: AnalyticsTracker,
    private val updateUserUseCase: UpdateUserUseCase,
    private val userRepository: ResponseFetcher,
) : ViewModel() {
    // データ
    var confirmRegion: Diagnosis.Scene.ConfirmRegion
    private val selectedRegion: Region
    internal val selectedCity: City

    // ViewState
    private val isLoading = MutableLiveData(false)
    internal val progressVisible: LiveData<Boolean>
    internal val errorMessage = MutableLiveData<String>()
    internal val resultData = MutableLiveData<Diagnosis.Scene.ConfirmRegion?>()
    val combinedState = MediatorLiveData<DiagnosisConfirmSelectedRegionViewState>()

    init {
        // Reads the screen request through the saved-state handle; if any other type comes back,
        // the cast throws ClassCastException and the ViewModel cannot be created.
        val request = SavedStateArgumentProvider(savedStateHandle, 8).invoke() as DiagnosisConfirmSelectedRegionScreen.Request
        selectedRegion = request.searchRegionScene.selectedRegion
        // confirmRegion starts with only the region set. It gets its answer and the Complete
        // condition only in onAction, and its isComplete flag gates both button actions.
        confirmRegion = Diagnosis.Scene.ConfirmRegion(region = selectedRegion)
        selectedCity = selectedRegion.city
        // Exposes isLoading as read-only LiveData, so the view sees the loading state but cannot
        // set it.
        progressVisible = isLoading.map { it }
        // 各ソースの変更時に画面状態をまとめて作り直す
        val createViewState = {
            DiagnosisConfirmSelectedRegionViewState(
                isVisibleProgress = progressVisible.value == true,
                errorMessage = errorMessage.value.orEmpty(),
                selectedCityText = selectedCity.getDisplayName(),
                resultData = resultData.value,
            )
        }
        // Each lambda ignores the emitted value and rebuilds from the current values of all three
        // sources, so a change in one source never drops the others from the snapshot.
        combinedState.addMappedSource(progressVisible) { createViewState() }
        combinedState.addMappedSource(errorMessage) { createViewState() }
        combinedState.addMappedSource(resultData) { createViewState() }
    }

    fun onAction(action: RegionConfirmAction) {
        when (action) {
            is ShowedScreen -> {
                tracker.trackTutorialScreen(OnboardingScreen.CONFIRM_REGION_DIAGNOSIS)
            }

            is ClickedRegisterButton -> {
                // Ignores the tap while an update is in flight or after the scene has completed,
                // so a second tap cannot send a second update or deliver a second result.
                if (isLoading.value == true || confirmRegion.isComplete) {
                    // 二重防止
                    return
                }
                // Set before launching, so a tap that arrives before the coroutine finishes is
                // already rejected by the check above.
                isLoading.value = true
                viewModelScope.launch {
                    // ユーザ基本設定の都道府県を更新
                    val currentUser = userRepository.currentUser
                    val requestUser = currentUser.withRegion(selectedRegion)
                    // runCatching turns any exception from the update into a failed Result, so
                    // both outcomes reach the code below and isLoading is reset either way.
                    val updateResult = kotlin.runCatching {
                        updateUserUseCase.updateUserAndTrack(
                            user = currentUser,
                            pendingUser = requestUser,
                        )
                    }

                    if (updateResult.isSuccess) {
                        tracker.trackProfilePrefectureEdit(
                            referrerType = ReferrerType.RegionDiagnosis,
                            isNew = true,
                            beforePrefectureId = currentUser.region.prefecture.id,
                            afterPrefectureId = requestUser.region.prefecture.id,
                        )

                        // 通信に成功したらResultを発火
                        confirmRegion = confirmRegion.copy(selectedRegion = selectedRegion)
                            .copy(answeredStatus = Diagnosis.Scene.ConfirmRegion.AnswerState.Yes)
                            .copy(condition = Diagnosis.Condition.Complete)
                            .copy()
                        resultData.value = confirmRegion
                    }
                    updateResult.onFailure { throwable ->
                        val defaultErrorMessage = resources.getString(R.string.network_error)
                        // An ApiErrorException yields the message of its first API error, which is
                        // null if the list is empty. For example, an empty apiErrors list falls
                        // back to network_error below, and other exceptions use network_error
                        // directly.
                        val createdErrorMessage = when (throwable) {
                            is ApiErrorException -> {
                                throwable.apiErrors.firstOrNull()?.message
                            }

                            else -> {
                                defaultErrorMessage
                            }
                        }
                        errorMessage.value = createdErrorMessage ?: defaultErrorMessage
                    }
                    // Runs after success and failure alike. After a failure the scene is still
                    // incomplete, so another register tap can retry.
                    isLoading.value = false
                }
            }

            is ClickedResearchButton -> {
                if (isLoading.value == true || confirmRegion.isComplete) {
                    // 二重防止
                    return
                }
                // Unlike register, this path makes no network call, so it never touches isLoading.
                tracker.sendEvent(
                    name = "SearchRegionDiagnosisResearchButtonClick",
                    params = mapOf(),
                    destinations = setOf(AnalyticsDestination.MIXPANEL),
                )

                // ”もう一度”を選択したらリザルト発火
                confirmRegion = confirmRegion.copy(selectedRegion = selectedRegion)
                    .copy(answeredStatus = Diagnosis.Scene.ConfirmRegion.AnswerState.Research)
                    .copy(condition = Diagnosis.Condition.Complete)
                    .copy()
                resultData.value = confirmRegion
            }

            is SetResult -> {
                // The observer acknowledges a delivered result here; later snapshots rebuilt by
                // another source then carry null instead of the same result again.
                resultData.value = null
            }
        }
    }
}
