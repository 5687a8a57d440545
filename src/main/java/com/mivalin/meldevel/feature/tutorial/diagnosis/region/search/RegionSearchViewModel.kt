/*
 * Runs the zip-code search step of the diagnosis. Fragment events write private LiveData sources,
 * and mediator chains merge them into a single DiagnosisSearchRegionViewState. zipCode and cities
 * feed selectedRegion, with cities going through selectedCity only when exactly one city is found;
 * selectedRegion, loading and selectableCities then patch the view state. A finished search, a
 * dialog choice, a failure or a skip each stamps searchRegion with an answer state and Complete,
 * then publishes it as resultData until SetResult clears it.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import kotlinx.coroutines.launch
import repository.RegionRepository
import app.model3.OnboardingScreen

class RegionSearchViewModel(
    val tracker: EventTracker,
    private val regionRepository: RegionRepository
) : ViewModel() {

    private val loading = NonNullLiveData(false)
    /**
     * A default scene that seeds every initial value below. It is replaced only when a result is
     * produced.
     */
    private var searchRegion: Diagnosis.Scene.SearchRegion = Diagnosis.Scene.SearchRegion()
    private val zipCode = NonNullLiveData(searchRegion.selectedRegion.zipCode)
    // 都道府県がEMPTY以外のものが存在した時は、関連する市が使えるものと判断する
    private val cities = NonNullLiveData(
        if (searchRegion.selectedRegion.city.prefecture
                .isInvalid
        ) Cities.EMPTY
        else Cities(listOf(searchRegion.selectedRegion.city))
    )
    private val selectedCity = NonNullMediatorLiveData<City>(searchRegion.selectedRegion.city)
    private val selectedRegion = NonNullMediatorLiveData<Region>(searchRegion.selectedRegion)
    private val selectableCities = NonNullMediatorLiveData(Cities.EMPTY)
    private val mutableViewState: NonNullMediatorLiveData<DiagnosisSearchRegionViewState>
    val viewState: NonNullMediatorLiveData<DiagnosisSearchRegionViewState>

    init {
        selectedCity.addSource(cities) {
            // Only a single match is picked automatically. With zero or several matches the
            // previous city stays in place; for example, three results leave the city unchanged
            // and go to the dialog instead.
            if (cities.value.cities.size == 1) {
                selectedCity.value = cities.value.cities.first()
            }
        }
        selectedRegion.addSource(selectedCity) {
            selectedRegion.value =
                selectedRegion.value.copy(city = selectedCity.value)
        }
        selectedRegion.addSource(zipCode) {
            selectedRegion.value =
                selectedRegion.value.copy(zipCode = zipCode.value)
        }
        selectableCities.addSource(cities) {
            selectableCities.value = cities.value
        }

        // The initial state uses the same expressions as the source callbacks below, so the first
        // emission agrees with later ones. resultData starts as null.
        mutableViewState = NonNullMediatorLiveData(
            DiagnosisSearchRegionViewState(
                loading.value,
                "",
                selectedRegion.value.zipCode.value,
                selectedRegion.value.zipCode.isValid(),
                selectableCities.value,
                cities.value !== Cities.EMPTY && cities.value.cities.isEmpty(),
                selectedRegion.value.city.let {
                    if (it.prefecture.isInvalid) "" else it.getDisplayName()
                },
                null
            )
        )
        viewState = mutableViewState

        // Each source copies only its own fields onto the current state, so updates from different
        // sources do not overwrite one another.
        mutableViewState.addSource(loading) {
            mutableViewState.value = mutableViewState.value.copy(isVisibleProgress = loading.value)
        }
        mutableViewState.addSource(selectedRegion) {
            mutableViewState.value = mutableViewState.value.copy(
                zipCode = selectedRegion.value.zipCode.value,
                isEnabledSearchRegionButton = selectedRegion.value.zipCode.isValid(),
                selectedRegionText = selectedRegion.value.city.let {
                    if (it.prefecture.isInvalid) "" else it.getDisplayName()
                }
            )
        }
        mutableViewState.addSource(selectableCities) {
            mutableViewState.value = mutableViewState.value.copy(selectableCities = selectableCities.value)
        }
        mutableViewState.addSource(cities) {
            mutableViewState.value = mutableViewState.value.copy(
                isVisibleSearchRegionErrorText = cities.value !== Cities.EMPTY && cities.value.cities.isEmpty()
            )
        }
    }

    fun onEvent(event: base.RegionSearchEvent) {
        when (event) {
            is ShowedScreen -> {
                tracker.trackTutorialScreen(OnboardingScreen.SEARCH_REGION_DIAGNOSIS)
            }
            is ShowedSelectRegionDialog -> {
                // Emptying the candidates also empties them in the view state through the
                // selectableCities source, so the dialog condition (two or more) is no longer
                // true.
                selectableCities.value = Cities.EMPTY
            }
            is SelectedRegion -> {
                // Set before the copy below so that the mediator chain has already put this city
                // into selectedRegion.
                selectedCity.value = event.selectedCity
                searchRegion = searchRegion.copy(
                    // 選択された地域を設定する
                    selectedRegion = selectedRegion.value
                ).withAnswer(
                    Diagnosis.Scene.SearchRegion.AnswerState.Selected
                ).copy(
                    // 診断完了済みにする
                    condition = Diagnosis.Condition.Complete
                )
                mutableViewState.value = mutableViewState.value.copy(
                    resultData = searchRegion
                )
            }
            is SetResult -> {
                mutableViewState.value = mutableViewState.value.copy(
                    resultData = null
                )
            }
            is InputtedZipCode -> {
                // Stores raw text without checking it. Validity is checked by isValid when
                // enabling the button and before searching.
                zipCode.value = ZipCode(event.zipCode)
            }
            is SearchDoneAction -> {
                // 郵便番号が無効、または検索中の場合は何もしない
                if (!zipCode.value.isValid() || loading.value) return
                viewModelScope.launch {
                    // Resetting to EMPTY, matched by identity, hides any earlier error text while
                    // the request runs.
                    loading.value = true
                    cities.value = Cities.EMPTY
                    // The query is taken from the zip code before the suspending call.
                    val code = ZipCode(zipCode.value.value)
                    // Any exception from the repository goes to onFailure. The search then
                    // completes with the Error answer rather than staying open.
                    runCatching {
                        val result = regionRepository.searchCitiesByZipCode(code)
                        // Assigned before the copy so that, with one city, the auto-select chain
                        // has already written it into selectedRegion.
                        cities.value = result
                        when {
                            // 1件のみの場合は、自動で選択して診断を完了する
                            result.cities.size < 2 -> when {
                                result.cities.size == 1 -> {
                                    searchRegion = searchRegion.copy(
                                        // 選択された地域を設定する
                                        selectedRegion = selectedRegion.value
                                    ).withAnswer(
                                        Diagnosis.Scene.SearchRegion.AnswerState.Selected
                                    ).copy(
                                        // 診断完了済みにする
                                        condition = Diagnosis.Condition.Complete
                                    )
                                    mutableViewState.value = mutableViewState.value.copy(
                                        resultData = searchRegion
                                    )
                                }
                            }
                        }
                    }
                        .onFailure {
                            // エラーの場合は、エラーの状態で診断を完了する
                            searchRegion = searchRegion.copy(
                                // 選択された地域を設定する
                                selectedRegion = selectedRegion.value
                            ).withAnswer(
                                Diagnosis.Scene.SearchRegion.AnswerState.Error
                            ).copy(
                                // 診断完了済みにする
                                condition = Diagnosis.Condition.Complete
                            )
                            mutableViewState.value = mutableViewState.value.copy(
                                resultData = searchRegion
                            )
                        }
                    // Runs after both the success and failure paths, because runCatching keeps
                    // exceptions from skipping it.
                    loading.value = false
                }
            }
            is ClickedSearchRegionSkipButton -> {
                // Tracks the skip, then completes with whatever selectedRegion holds at that
                // moment, which may be a zip code with no city.
                tracker.sendEvent(
                    "SearchRegionDiagnosisSkipButtonClick",
                    mapOf(),
                    setOf(AnalyticsDestination.MIXPANEL)
                )
                searchRegion = searchRegion.copy(
                    // 選択された地域を設定する
                    selectedRegion = selectedRegion.value
                ).withAnswer(
                    Diagnosis.Scene.SearchRegion.AnswerState.Skip
                ).copy(
                    // 診断完了済みにする
                    condition = Diagnosis.Condition.Complete
                )
                mutableViewState.value = mutableViewState.value.copy(
                    resultData = searchRegion
                )
            }
        }
    }
}
