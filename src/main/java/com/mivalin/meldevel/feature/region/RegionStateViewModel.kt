/*
 * Exposes the current user's region as a StateFlow of RegionUiState. userState is mapped to the
 * joined city name and the prefecture name. stateIn with Eagerly starts collecting at construction
 * and keeps collecting until viewModelScope is cancelled. Until the first user arrives, collectors
 * see empty names, and isDirectedFromFeed is always false here. Construction throws if
 * userRepository is not a UserRepositoryImpl.
 */
package com.mivalin.meldevel.feature.region

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ResponseFetcher
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RegionStateViewModel(userRepository: ResponseFetcher) : ViewModel() {

    val state: StateFlow<RegionUiState>

    init {
        val flow = (userRepository as UserRepositoryImpl).userState.map {
            RegionUiState(
                cityName = it.region.city.name.getJoinedName(),
                currentPrefectureName = it.region.prefecture.prefectureName.value,
                isDirectedFromFeed = false
            )
        }
        state = flow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = RegionUiState(
                cityName = "",
                currentPrefectureName = "",
                isDirectedFromFeed = false
            )
        )
    }
}
