/*
 * Wraps the screen the diagnosis flow should move to and rejects, at construction, any screen
 * outside that flow. The init check accepts the root screen and seven diagnosis screens; anything
 * else throws a plain Exception, so code receiving a NavigateScreen only sees these types.
 */
package diagnosis2

import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.done.DiagnosisDoneScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicScreen

data class NavigateScreen(val value: Screen) {
    /**
     * A new screen added to the flow must also be listed here, or building a NavigateScreen for it
     * throws.
     */
    init {
        // Only the root screen and the screens of the diagnosis flow are valid targets
        when (value) {
            is RootScreen,
            is DiagnosisSelectInterestTopicScreen,
            is DiagnosisChildDataScreen,
            is DiagnosisDoneScreen,
            is DiagnosisSearchRegionScreen,
            is DiagnosisSearchRegionErrorScreen,
            is DiagnosisConfirmSelectedRegionScreen,
            is DiagnosisChildDataGuidanceScreen -> {
            }

            else -> throw Exception()
        }
    }

    /**
     * toString labels the wrapped screen nextScreen, not value, so log output differs from the
     * property name.
     */
    override fun toString(): String = "NavigateScreen(nextScreen=$value)"
}
