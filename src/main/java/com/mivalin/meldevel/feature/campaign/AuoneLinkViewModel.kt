package com.mivalin.meldevel.feature.campaign

import androidx.lifecycle.ViewModel
import app.model3.ErrorResult
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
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
    val userFlow = (userRepository as UserRepositoryImpl).userDataStore.userFlow
    val user = userFlow.asObservable()
    disposables.add(
      com.amazon.device.ads.r.f(
        user.distinctUntilChanged { it -> it.auId }
          .map { it -> it.auId },
        AuoneLinkValueHandler(this, 0),
        ArticleTopTransformFunction(7),
        androidx.sqlite.db.framework.b_2(12),
      ),
    )
  }

  override fun onCleared() {
    super.onCleared()
    // Ends the auId subscription made in init.
    disposables.dispose()
  }
}
