package com.mivalin.meldevel.feature.campaign

import androidx.lifecycle.ViewModel
import app.model3.ErrorResult
import app.network.resource.UserLinkedAccountsResource
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import livedata.SingleLiveEvent
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher

class AuoneLinkViewModel(
  val userLinkedAccountsRepository: UserLinkedAccountsRepository,
  val auIdRepository: DateTimeRepository,
  val tracker: AnalyticsTracker,
  userRepository: ResponseFetcher,
  pointRewardRepository: PointRewardRepository,
) : ViewModel() {
  val disposables = CompositeDisposable()
  /**
   * PublishSubject does not replay, so events emitted before a subscriber attaches are lost.
   */
  val errorSubject: Subject<ErrorResult> = PublishSubject.create()
  val successSubject: Subject<Unit> = PublishSubject.create()

  val singleEvent = SingleLiveEvent<Any>()

  // アクションを遅延初期化
  private val actionLazy by lazy { AuIdManager(tracker, auIdRepository, pointRewardRepository) }

  val action get() = actionLazy

  init {
    // This cast throws ClassCastException if userRepository is any other ResponseFetcher.
    // The user's au link state is the stored linked-accounts resource's linkedAu.
    val userFlow = (userRepository as UserRepositoryImpl).userLinkedAccountsDataStore.catchingFlow
      .map { it as UserLinkedAccountsResource }
    val user = userFlow.asObservable()
    disposables.add(
      user.distinctUntilChanged { it -> it.linkedAu }
        .map { it -> it.linkedAu }
        .subscribeBy(
          onError = { ArticleTopTransformFunction(7).invoke(it) },
          onNext = AuoneLinkValueHandler(this, 0),
        ),
    )
  }

  /** The au link state changed to linked: the point reward campaign's account link is done. */
  fun checkPointRewardCampaign() {
    successSubject.onNext(Unit)
  }

  override fun onCleared() {
    super.onCleared()
    // Ends the au link state subscription made in init.
    disposables.dispose()
  }
}

/**
 * AuoneLinkViewModel's handlers of its Rx streams; [kind] selects the body.
 * Kind 0: the user's au link state changed (linkedAu of the stored linked accounts); the new state
 * goes out once through the view model's singleEvent. Posted, as the stream emits off the main thread.
 */
internal class AuoneLinkValueHandler(
  private val viewModel: AuoneLinkViewModel,
  private val kind: Int,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    when (kind) {
      0 -> viewModel.singleEvent.postValue(value)
    }
  }
}
