package androidx.compose.material.ripple

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import app.resource.UserActionResource
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigDecoder
import datetime.toDateTimeFromRecord

import kotlinx.coroutines.launch

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // The kind picks the branch, and target must be the type that branch casts to, or the cast
        // throws ClassCastException. The kinds nothing in the build makes stand in
        // RippleCallbackDispatcherLibraryInlines.kt; any other kind does nothing.
        when (kind) {
            19 -> {
                (target as Fragment).onResume()
            }
            // One second after the question page's view is made: the promotions due on opening it,
            // for the question's category (the point reward passed in with the page comes first).
            // A page the ask screen opens carries the asked category and text: its high-risk check
            // comes before them.
            21 -> {
                val fragment = target as QuestionFragment
                val viewModel = fragment.questionViewModel
                val category = viewModel.getCurrentQuestion()?.category
                val title: String? = fragment.questionedText
                if (fragment.fromPushArgument != null && title != null) {
                    val latestPopup = (viewModel.userActionDataStore.readDataBlocking() as UserActionResource).latestLookedHighRiskDetectedPopup
                    val lookedDateTime: DateTime = latestPopup?.toDateTimeFromRecord() ?: AppUtils.unknownDateTime()
                    val remoteConfig = viewModel.remoteConfig
                    val decodeConfig = RemoteConfigDecoder(
                        remoteConfig.remoteConfig,
                        "high_risk_detection",
                        remoteConfig.json,
                        1
                    ).decodeConfig()
                    val prefecture: Prefecture = viewModel.userState.value.region.prefecture
                    val keywordMatching = decodeConfig.words.any { keyword ->
                        title.contains(keyword)
                    }
                    val targetedPrefecture = prefecture == Prefecture.Fukushima
                    // The popup counts as recently seen unless more than 3 days have passed
                    // since the last recorded look.
                    val has3Days = lookedDateTime.daysFromNow() > 3
                    // All three conditions must hold. When they do, the high-risk dialog is shown
                    // (QuestionFragmentEventHandler 8) and the point and promotion steps are skipped.
                    if (keywordMatching && targetedPrefecture && has3Days) {
                        viewModel.dismissSubject.onNext(Unit)
                        return
                    }
                }
                viewModel.viewModelScope.launch { viewModel.showPromotions(category) }
            }
        }
    }
}
