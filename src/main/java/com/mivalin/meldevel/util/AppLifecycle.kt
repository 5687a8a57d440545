/*
 * Refreshes cached data each time the observed lifecycle starts and cancels the pending requests
 * when it stops. On start it reloads the concierge list into LocalStorage. Only when no linked
 * accounts are cached does it fetch and save them, then update the analytics user properties. All
 * four injected fields must be set before the first ON_START.
 */
package com.mivalin.meldevel.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.common.AnalyticsTracker
import app.core.repository.ConciergeRepository
import app.core.repository.UserLinkedAccountsRepository
import app.core.storage.local.LocalStorage
import com.mivalin.meldevel.http.ConciergeApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class AppLifecycle : LifecycleObserver {

    @Inject
    lateinit var conciergeRepository: ConciergeRepository

    @Inject
    lateinit var userLinkedAccountsRepository: UserLinkedAccountsRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val compositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        conciergeRepository.apiClient
            .request(ConciergeApi::class.java)
            .list()
            .map { it.conciergeList }
            .subscribeBy(onError = {}, onSuccess = { list ->
                localStorage.saveConciergeList(list)
            }).addTo(compositeDisposable)

        // blockingSingle waits on the calling thread until the cached value is emitted.
        if (userLinkedAccountsRepository.loadCached().blockingSingle().value == null) {
            userLinkedAccountsRepository.fetch()
                .subscribeBy(onError = {}, onSuccess = {
                    userLinkedAccountsRepository.save(it)
                    tracker.updateUserProperties(null)
                }).addTo(compositeDisposable)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear() rather than dispose() keeps the container usable for the next onStart.
        compositeDisposable.clear()
    }
}
