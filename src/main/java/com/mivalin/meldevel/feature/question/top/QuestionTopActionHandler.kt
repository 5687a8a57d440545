/*
 * Routes a click callback by a case index fixed at construction. Case 0, and any index other than
 * 1, treats the item as an in-feed ad and launches an impression log in the view model scope, with
 * the childcare-stage or pickup-feed referrer. Case 1 treats the item as a consultation menu,
 * sends a click event with its title and URL, and opens that URL from the hosting activity.
 */
package com.mivalin.meldevel.feature.question.top

import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsDestination
import dorratia.InFeedAd
import kotlinx.coroutines.launch
import com.mivalin.meldevel.domain.model.region.Parenting.SupportService.Menu as ConsultationCard

class QuestionTopActionHandler(
  private val fragment: QuestionTopFragment,
  private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(item: Any?) {
    when (caseIndex) {
      0 -> {
        // The cast throws ClassCastException if the item is another type, so callers must pair
        // each index with the matching item type.
        val inFeedAd = item as InFeedAd
        val viewModel = fragment.viewModel
        val inFeedAdId = inFeedAd.id
        viewModel.viewModelScope.launch(block = InFeedAdReferrerAction(viewModel, inFeedAdId, ReferrerType.ChildcareStageQuestions))
      }
      1 -> {
        val menu = item as ConsultationCard
        fragment.tracker.sendEvent(
          "ParentingSupportInfoMenuClick",
          mapOf("title" to menu.title, "url" to menu.url.toString()),
          setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
        )
        val navigator = fragment.navigator
        val currentActivity = fragment.requireActivity()
        navigator.openUri(currentActivity, menu.url)
      }
      else -> {
        item as InFeedAd
        val viewModel = fragment.viewModel
        val inFeedAdId = item.id
        viewModel.viewModelScope.launch(block = InFeedAdReferrerAction(viewModel, inFeedAdId, ReferrerType.PickupFeed))
      }
    }
  }
}
