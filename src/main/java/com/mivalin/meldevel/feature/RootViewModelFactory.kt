/*
 * Builds RootViewModel from the nine dependencies it holds plus whatever intent is set when
 * creation happens. create ignores both modelClass and extras, so this factory is only meant for
 * requests for RootViewModel. Any other requested class still receives a RootViewModel behind the
 * unchecked cast.
 */
package com.mivalin.meldevel.feature

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.repository.ResponseFetcher
import com.google.android.play.core.appupdate.AppUpdateManager
import com.mivalin.meldevel.feature.analytics.installreferrer.InstallReferrerHandler
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.infra.repository.NotificationRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import usecase.InitializeMamariAppUseCase

/**
 * Factory that inject instance of ViewModel
 * @param serviceAvailabilityState - サービス利用可否の判断
 * @param initializeMamariAppUseCase - アプリの初期化UseCase
 * @param userRepository - User情報を扱うリポジトリ
 * @param appSettingsRepository - アプリ設定を扱うリポジトリ
 * @param notificationRepository - 通知情報を扱うリポジトリ
 * @param homeTabRepository - HomeTab 関連のデータを扱うリポジトリ
 * @param tracker - 共通の分析トラッカー
 * @param installReferrerManager - Install Referrer関連の処理を行うマネージャー
 */
class RootViewModelFactory(
  private val serviceAvailabilityState: ServiceAvailabilityController,
  private val initializeMamariAppUseCase: InitializeMamariAppUseCase,
  private val userRepository: ResponseFetcher,
  private val appSettingsRepository: AppSettingsRepository,
  private val notificationRepository: NotificationRepositoryImpl,
  private val homeTabRepository: HomeTabRepository,
  private val tracker: AnalyticsTracker,
  private val installReferrerManager: InstallReferrerHandler,
  private val appUpdateManager: AppUpdateManager,
) : ViewModelProvider.Factory {
  /**
   * Read when create runs, so it must be assigned before the view model is first created. A
   * ViewModelProvider reuses the stored view model, so later assignments never reach it.
   */
  var intent: Intent? = null

  /**
   * The cast to T cannot be checked at runtime because T is erased.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Every call builds a new RootViewModel, but all of them share the dependency instances held
    // by this factory.
    return RootViewModel(
      serviceAvailabilityState = serviceAvailabilityState,
      initializeMamariAppUseCase = initializeMamariAppUseCase,
      userRepository = userRepository,
      appSettingsRepository = appSettingsRepository,
      notificationRepository = notificationRepository,
      homeTabRepository = homeTabRepository,
      tracker = tracker,
      installReferrerManager = installReferrerManager,
      appUpdateManager = appUpdateManager,
      intent = intent,
    ) as T
  }
}
