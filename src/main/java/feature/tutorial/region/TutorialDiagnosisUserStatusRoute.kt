/*
 * Shows one tutorial diagnosis step at a time by hosting a Fragment inside Compose, picked from
 * the view model's current state. TutorialDiagnosisRoute collects that state, and each branch
 * calls a small route function that creates the fragment with AndroidFragment and binds the shared
 * onFinish callback, so each fragment's result goes to the view model. Steps that need input get
 * it either as a Parcelable under "screen_request" in the arguments Bundle or, for the region
 * search, as a ZipCode passed through bindEvent. The last zip code that the search returns is kept
 * in saveable state, so the search step sees it when it is shown again.
 */
package feature.tutorial.region

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.DiagnosisUserStatusFragment
import diagnosis2.ChildDataGuidanceAction
import diagnosis2.ConfirmRegionAction
import diagnosis2.DiagnosisChildDataAction
import diagnosis2.DiagnosisDoneAction
import diagnosis2.DiagnosisFinishedScreen
import diagnosis2.DiagnosisInitialScreen
import diagnosis2.DiagnosisSearchRegionErrorAction
import diagnosis2.DiagnosisSearchRegionAction
import diagnosis2.DiagnosisSelectTopicScreen
import diagnosis2.DiagnosisViewModel

@Composable
fun TutorialDiagnosisChildDataGuidanceScreenRoute(
    modifier: Modifier,
    request: DiagnosisChildDataGuidanceScreen.Request,
    onFinish: (Any?) -> Unit
) {
    // The fragment reads its request from the arguments under the key "screen_request", so that
    // key must match on the fragment side.
    val arguments = Bundle().also {
        it.putParcelable("screen_request", request)
    }
    AndroidFragment<DiagnosisChildDataGuidanceFragment>(
        modifier = modifier,
        arguments = arguments,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}

@Composable
fun TutorialDiagnosisChildDataScreenRoute(modifier: Modifier, onFinish: (Any?) -> Unit) {
    // This step takes no arguments Bundle, because it needs no request.
    AndroidFragment<DiagnosisChildDataFragment>(
        modifier = modifier,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}

@Composable
fun TutorialDiagnosisConfirmSelectedRegionScreenRoute(
    modifier: Modifier,
    request: DiagnosisConfirmSelectedRegionScreen.Request,
    onFinish: (Any?) -> Unit
) {
    val arguments = Bundle().also {
        it.putParcelable("screen_request", request)
    }
    // This is the same pattern as the guidance route, with the confirm-region request placed under
    // the shared "screen_request" key.
    AndroidFragment<DiagnosisConfirmSelectedRegionFragment>(
        modifier = modifier,
        arguments = arguments,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}

@Composable
fun TutorialDiagnosisRoute(
    modifier: Modifier = Modifier,
    viewModel: DiagnosisViewModel = hiltViewModel(),
    onFinishDiagnosis: () -> Unit
) {
    // Reading the value here makes every state emission recompose this function, so the when below
    // composes the matching step.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Consumes back presses while the diagnosis is shown.
    BackHandler(onBack = {})

    // Every step shares this one method reference, so every fragment result reaches the view
    // model's onFinish as Any?.
    val onFinish = viewModel::onFinish

    // rememberSaveable keeps the zip code across recreation, which requires ZipCode to be storable
    // in a Bundle. It starts empty until the search step returns one.
    var zipCode: ZipCode by rememberSaveable {
        mutableStateOf(ZipCode(value = ""))
    }

    // Only the branch for the current state is composed, so changing state removes the previous
    // step's fragment from composition.
    when (state) {
        DiagnosisInitialScreen -> TutorialDiagnosisUserStatusRoute(modifier, onFinish)
        is ChildDataGuidanceAction -> TutorialDiagnosisChildDataGuidanceScreenRoute(modifier, state.request, onFinish)
        DiagnosisChildDataAction -> TutorialDiagnosisChildDataScreenRoute(modifier, onFinish)
        is ConfirmRegionAction -> TutorialDiagnosisConfirmSelectedRegionScreenRoute(modifier, state.result, onFinish)
        // Nothing is composed in this state, so this route shows no content.
        DiagnosisDoneAction -> {
            // Do no thing.
        }
        DiagnosisSearchRegionErrorAction -> TutorialDiagnosisSearchRegionErrorScreenRoute(modifier, onFinish)
        // The wrapper stores a returned zip code before passing the result on, and any other
        // result goes to onFinish unchanged.
        DiagnosisSearchRegionAction -> {
            TutorialDiagnosisSearchRegionScreenRoute(
                modifier = modifier,
                zipCode = zipCode,
                onFinish = { result ->
                    if (result is ZipCode) {
                        // If the search returns a ZipCode, that value replaces the empty start.
                        // The next time the search step is shown, bindEvent receives it instead of
                        // the empty code.
                        zipCode = result
                    }
                    onFinish(result)
                }
            )
        }
        DiagnosisSelectTopicScreen -> TutorialDiagnosisSelectInterestTopicScreenRoute(modifier, onFinish)
        // This runs once when the state becomes finished, not again on each recomposition while the
        // state stays OnFinished.
        DiagnosisFinishedScreen -> LaunchedEffect(Unit) { onFinishDiagnosis() }
    }
}

@Composable
fun TutorialDiagnosisSearchRegionErrorScreenRoute(modifier: Modifier, onFinish: (Any?) -> Unit) {
    AndroidFragment<DiagnosisSearchRegionErrorFragment>(
        modifier = modifier,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}

@Composable
fun TutorialDiagnosisSearchRegionScreenRoute(
    modifier: Modifier,
    zipCode: ZipCode,
    onFinish: (Any?) -> Unit
) {
    // The zip code goes through bindEvent rather than the arguments, so each bind supplies the
    // route's current value.
    AndroidFragment<DiagnosisSearchRegionFragment>(
        modifier = modifier,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(zipCode, onFinish) }
    )
}

@Composable
fun TutorialDiagnosisSelectInterestTopicScreenRoute(modifier: Modifier, onFinish: (Any?) -> Unit) {
    AndroidFragment<DiagnosisSelectInterestTopicFragment>(
        modifier = modifier,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}

@Composable
fun TutorialDiagnosisUserStatusRoute(modifier: Modifier, onFinish: (Any?) -> Unit) {
    // This is the step shown for the initial state, and it binds the same onFinish callback as the
    // other steps.
    AndroidFragment<DiagnosisUserStatusFragment>(
        modifier = modifier,
        fragmentState = rememberFragmentState(),
        onUpdate = { fragment -> fragment.bindEvent(onFinish) }
    )
}
