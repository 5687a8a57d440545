/*
 * Holds the state of the linked-accounts screen: a LiveData of provider rows, a loading StateFlow
 * and three Rx subjects the activity subscribes to. init starts
 * LoadLinkedAccountsStatusContinuation on viewModelScope, so that work is cancelled if the model
 * is cleared. Rows are exposed sorted by provider and changed one provider at a time by
 * updateProviderItem. The CompositeDisposable collects the activity's subscriptions and is
 * disposed in onCleared.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.model3.AuthProvider
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.util.AuIdManager
import app.repository.PointRewardRepository

import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginSettingViewModel @Inject constructor(
    internal val userLinkedAccountsRepository: UserLinkedAccountsRepository,
    internal val auIdRepository: DateTimeRepository,
    internal val pointRewardRepository: PointRewardRepository,
    val tracker: AnalyticsTracker,
) : ViewModel() {
    internal var loaded = false

    internal val compositeDisposable = CompositeDisposable()

    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so a recreated activity
     * receives the last result at once; stateSubject, a PublishSubject, delivers only later items.
     */
    internal val resultSubject = BehaviorSubject.create<Any>()

    internal val eventSubject = BehaviorSubject.create<Any>()

    @JvmField internal val stateSubject = PublishSubject.create<Any>()

    internal val isLoadingFlow = MutableStateFlow(false)

    internal val loadingState = isLoadingFlow.asStateFlow()

    internal val accountsLazy = lazy { ActionLambda(this, 6)() as AuIdManager }

    internal val accountsLiveData = MutableLiveData<List<LoginSettingItem>>()

    init {
        viewModelScope.launch {
            LoadLinkedAccountsStatusContinuation(this@LoginSettingViewModel)()
        }
    }

    /**
     * Re-sorted by the provider enum's ordinal on every change, so rows with ordinals 2, 0, 1
     * appear as 0, 1, 2 whatever order the source list has.
     */
    val accounts: LiveData<List<LoginSettingItem>> =
        accountsLiveData.map { items ->
            items.sortedBy { item -> item.userLinkedAccountProviderType.ordinal }
        }

    /**
     * Does nothing while accountsLiveData holds null. Otherwise every row of providerType gets
     * attached = connected, and the new list is set with setValue, so it must run on the main
     * thread. This re-triggers the sorted mapping even when no row matched.
     */
    fun updateProviderItem(providerType: AuthProvider, connected: Boolean) {
        accountsLiveData.value
            ?.map { item ->
                if (item.userLinkedAccountProviderType == providerType) {
                    item.copy(attached = connected)
                } else {
                    item
                }
            }
            ?.also { updatedItems ->
                accountsLiveData.value = updatedItems
            }
    }

    override fun onCleared() {
        super.onCleared()

        // After dispose, any later add to this composite disposes the added item at once.
        compositeDisposable.dispose()
    }
}
