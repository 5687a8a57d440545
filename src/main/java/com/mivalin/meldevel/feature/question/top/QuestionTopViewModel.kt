/*
 * Holds the question top screen's tab state, exposes it as flows, and derives the current referrer
 * from it. selectTab replaces the current tab and updateReferrerType sets the discovery sub-tab;
 * both feed referrerFlow, which maps the pair through ReferrerTypeMapper. The view model also
 * refreshes two kinds of in-feed ads, sends top banner show and tap events built from the stored
 * user, and reads the user's prefecture for page tracking.
 */
package com.mivalin.meldevel.feature.question.top

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model3.AnalyticsParams
import app.model3.BannerTrackingParameter
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.InFeedAdRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.ad.InFeedAdShowTracker
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.network.resource.BannerResource
import app.repository.ResponseFetcher

class QuestionTopViewModel(
  val context: Context,
  private val userRepository: ResponseFetcher,
  private val inFeedAdRepository: InFeedAdRepository,
  val inFeedAdUseCase: InFeedAdShowTracker,
  val tracker: AnalyticsTracker,
) : ViewModel() {

  /**
   * Starts with every QuestionTopTab entry listed and Discovery selected; selectTab keeps this tab
   * list and swaps only the current tab.
   */
  private val topTabsState: MutableStateFlow<QuestionTopUiState> =
    MutableStateFlow(QuestionTopUiState(QuestionTopTab.entries, QuestionTopTab.Discovery))

  /**
   * The Discovery sub-tab, starting at TopNew, is read only by referrerFlow.
   */
  private val discoveryTabState: MutableStateFlow<QuestionDiscoveryTab> = MutableStateFlow(QuestionDiscoveryTab.TopNew)

  val topTabsFlow: StateFlow<QuestionTopUiState> = topTabsState.asStateFlow()

  /**
   * Started lazily, it begins collecting on its first subscriber and holds Discovery until then,
   * which matches the initial tab.
   */
  val selectedTopTabFlow: StateFlow<QuestionTopTab> = topTabsFlow.map { it.currentTab }
    .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = QuestionTopTab.Discovery)

  /**
   * The current tab (and on Discovery, its sub-tab) as ReferrerTypeMapper names it. Started eagerly so
   * getCurrentReferrer reads a live value without any collector.
   */
  val referrerFlow: StateFlow<ReferrerType> = combine(topTabsFlow.map { it.currentTab }, discoveryTabState, ReferrerTypeMapper::map)
    .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = ReferrerType.Undefined("Undefined"))

  val selectedTab: MutableState<QuestionTopTab> = mutableStateOf(QuestionTopTab.Discovery)

  val requestCode: MutableIntState = mutableIntStateOf(10001)

  /** The current referrer, or null while it is still undefined. */
  fun getCurrentReferrer(): ReferrerType? {
    val currentValue = referrerFlow.value
    return currentValue.takeIf { it !is ReferrerType.Undefined }
  }

  suspend fun refreshDorraTia() {
    // Failures are swallowed, and if the type one refresh throws, the type two refresh is skipped
    // for that call.
    runCatching {
      inFeedAdRepository.refreshTypeOneAds()
      inFeedAdRepository.refreshTypeTwoAds()
    }
  }

  /** The discovery sub-tab shown; referrerFlow follows it. */
  fun updateReferrerType(tab: QuestionDiscoveryTab) {
    discoveryTabState.value = tab
  }

  fun selectTab(tab: QuestionTopTab) {
    // update may rerun the lambda under contention, so building the new state from its argument
    // keeps the tab list from the latest value.
    topTabsState.update { QuestionTopUiState(it.topTabs, tab) }
  }

  fun trackTopBannerShow(banner: BannerResource, feed: ReferrerType.CategoryFeed) {
    // Blocks the calling thread until the user source emits its first item, and a null user throws
    // through !!. The earliest-born child, sorted by birthday value, is passed, or null when there
    // are no children.
    val user = userRepository.user().blockingFirst().value!!
    val firstChild = user.children.sortedBy { it.birthday.value }.firstOrNull()
    val parameter = BannerTrackingParameter(banner, user, firstChild, feed)
    tracker.sendEvent("TopBannerShow", AnalyticsParams.buildAnalyticsParams(parameter), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE, AnalyticsDestination.REPRO))
  }

  fun trackTopBannerTap(banner: BannerResource, feed: ReferrerType.CategoryFeed) {
    // blockingSingle waits for the source to complete with exactly one item, unlike the first-item
    // read in trackTopBannerShow, and a null user throws here too.
    val user = userRepository.user().blockingSingle().value!!
    val firstChild = user.children.sortedBy { it.birthday.value }.firstOrNull()
    val parameter = BannerTrackingParameter(banner, user, firstChild, feed)
    tracker.sendEvent("TopBannerTap", AnalyticsParams.buildAnalyticsParams(parameter), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE, AnalyticsDestination.REPRO))
  }

  /**
   * Told of a tap on a city announcement (the selection.i kind 26 lambda), after the tap is tracked and before
   * the announcement page opens. The top keeps nothing of it: the lambda tracks the tap and opens the page itself.
   */
  fun onCityAnnouncementClick() = Unit

  suspend fun fetchUserPrefecture(): Prefecture {
    // Suspends on the repository read and takes the prefecture from the user's region. Region tab
    // tracking uses it to choose its page path.
    val currentUserState = loadUser()
    return currentUserState.region.prefecture
  }

  /**
   * The stored user as the domain user.
   */
  suspend fun loadUser(): User = userRepository.getCurrentUser()
}
