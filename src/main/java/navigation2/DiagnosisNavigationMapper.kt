/*
 * Turns a DiagnosisViewState into the DiagnosisAction that DiagnosisViewModel exposes as its
 * state. The view model applies it through LiveData.map, so it runs once for each view state
 * emitted. Each screen type accepted by NavigateScreen maps to one action: screens without data
 * give fixed actions, while the confirm-region and child-data guidance screens pass their request
 * along.
 */
package navigation2

import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.done.DiagnosisDoneScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicScreen
import diagnosis2.ChildDataGuidanceAction
import diagnosis2.ConfirmRegionAction
import diagnosis2.DiagnosisAction
import diagnosis2.DiagnosisChildDataAction
import diagnosis2.DiagnosisDoneAction
import diagnosis2.DiagnosisFinishedScreen
import diagnosis2.DiagnosisInitialScreen
import diagnosis2.DiagnosisSearchRegionErrorAction
import diagnosis2.DiagnosisSearchRegionAction
import diagnosis2.DiagnosisSelectTopicScreen
import diagnosis2.DiagnosisViewState

class DiagnosisNavigationMapper : Function1<DiagnosisViewState, DiagnosisAction> {
    /**
     * A null navigateScreen, or any unlisted screen, falls back to DiagnosisInitialScreen; the
     * UserStatus scene, for which screenOf returns null, lands here.
     */
    override fun invoke(state: DiagnosisViewState): DiagnosisAction =
        when (val screen = state.navigateScreen?.value) {
            is DiagnosisSelectInterestTopicScreen -> DiagnosisSelectTopicScreen
            is DiagnosisChildDataScreen -> DiagnosisChildDataAction
            is DiagnosisDoneScreen -> DiagnosisDoneAction
            is RootScreen -> DiagnosisFinishedScreen
            is DiagnosisSearchRegionScreen -> DiagnosisSearchRegionAction
            is DiagnosisSearchRegionErrorScreen -> DiagnosisSearchRegionErrorAction
            is DiagnosisConfirmSelectedRegionScreen -> {
                // The request already holds the last completed SearchRegion scene, set by
                // DiagnosisViewModel.screenOf.
                ConfirmRegionAction(
                    result = screen.request
                )
            }

            is DiagnosisChildDataGuidanceScreen -> ChildDataGuidanceAction(screen.request)
            else -> DiagnosisInitialScreen
        }
}
