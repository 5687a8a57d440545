/*
 * Holds the region setting state. cities receives search results, and citiesMediator republishes
 * them as a never-null list that starts empty. errorState and pointEvent carry one-shot results to
 * the screen. The suspend extensions LoadCitiesByZipCodeCoroutine and UpdateRegionForCityCoroutine
 * write these fields directly. Rx subscriptions added to disposables are released in onCleared.
 */
package com.mivalin.meldevel.feature.region

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.ObserverCallback
import repository.RegionRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import livedata.SingleLiveEvent

class RegionSettingViewModel(
    regionRepository: RegionRepository,
    updateUserUseCase: UpdateUserUseCase,
    userRepository: ResponseFetcher,
    tracker: AnalyticsTracker
) : ViewModel() {
    @JvmField
    val regionRepository: RegionRepository
    val disposables: io.reactivex.disposables.CompositeDisposable
    val updateUserUseCase: UpdateUserUseCase
    @JvmField
    val userRepository: ResponseFetcher
    val cities: MutableLiveData<Cities>
    val citiesMediator: NonNullMediatorLiveData<List<Any>>
    val errorState: SingleLiveEvent<Throwable>
    val pointEvent: SingleLiveEvent<MamariPointGotEvent>
    /**
     * UpdateRegionForCityCoroutine resets this to false after both success and failure.
     */
    var loading: Boolean = false
    val tracker: AnalyticsTracker

    init {
        this.cities = MutableLiveData<Cities>()
        this.errorState = SingleLiveEvent<Throwable>()
        this.pointEvent = SingleLiveEvent<MamariPointGotEvent>()
        citiesMediator = NonNullMediatorLiveData<List<Any>>(emptyList())
        this.regionRepository = regionRepository
        this.updateUserUseCase = updateUserUseCase
        this.userRepository = userRepository
        this.tracker = tracker
        this.disposables = io.reactivex.disposables.CompositeDisposable()
        val mediator = citiesMediator
        // Every new value of cities is passed to a UiEventHandler built with id 23, the mediator
        // and this view model.
        mediator.addSource(
            cities,
            ObserverCallback(UiEventHandler(23, mediator, this)::invoke, 14)
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
