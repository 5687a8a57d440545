/*
 * Holds the question screen's loading flag, its navigation, refresh and close events, and a text
 * value. Each is exposed as read-only LiveData, while the mutable form stays internal to the
 * module. On construction the view model subscribes to the user stream and clears the loading flag
 * on each emission. An ON_CREATE lifecycle callback adds a subscription that logs the
 * nickname-promotion stream. Both subscriptions share one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.model3.AddType
import app.repository.ResponseFetcher
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.user.UpdateUserUseCase
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import timber.log.Timber

class QuestionViewModel  constructor(
    internal val updateUserUseCase: UpdateUserUseCase,
    internal val tracker: AnalyticsTracker,
    internal val userRepository: ResponseFetcher
) : ViewModel(), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    internal val mutableLoading = NonNullLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    internal val mutableNavigateEvent = SingleLiveEvent<Throwable>()
    val navigateEvent: LiveData<Throwable> = mutableNavigateEvent

    internal val mutableRefreshEvent = SingleLiveEvent<Unit>()
    val refreshEvent: LiveData<Unit> = mutableRefreshEvent

    internal val mutableCloseEvent = SingleLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = mutableCloseEvent

    internal val mutableText = NonNullLiveData("")
    val text: LiveData<String> = mutableText

    /**
     * Reading addType before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var addType: AddType

    /**
     * Mirrors text value for value; the mapped LiveData only follows the source while it has an
     * active observer.
     */
    val displayText = text.map { text ->
        text
    }

    init {
        // The cast throws ClassCastException if the injected ResponseFetcher is any other
        // implementation.
        compositeDisposable.add(
                (userRepository as UserRepositoryImpl).getUserAsObservable().subscribeBy(
                        onNext = {
                            mutableLoading.postValue(false)
                        },
                        onError = {
                            Timber.e(it)
                        },
                        onComplete = {}
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends both subscriptions, and anything added to the container after this is
        // disposed at once.
        compositeDisposable.dispose()
    }
    /**
     * This runs only if the view model has been added to a lifecycle as an observer, and each
     * ON_CREATE adds one more subscription.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        compositeDisposable.add(
                (userRepository as UserRepositoryImpl).getEditDefaultNickNamePromotion().subscribeBy(
                        onNext = {
                            Timber.d("$it")
                        },
                        onError = {
                            Timber.e(it)
                        }
                )
        )
    }
}
