/*
 * Drives a step-by-step diagnosis by holding a Diagnosis and turning its current scene into a
 * navigation action. Screens report each finished scene through onFinish, which appends it to the
 * completed scenes and picks the next one with nextScene. The change then flows through screenOf
 * into a NavigateScreen, a DiagnosisViewState and DiagnosisNavigationMapper, and ends in the state
 * StateFlow. Screens that need earlier answers read them from the completed scenes, so the order
 * of onFinish calls decides what they receive.
 */
package diagnosis2

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceViewState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.abtest.AbTestGroupDecider
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.tutorial.DiagnosisScenario
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus
import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicScreen
import com.mivalin.meldevel.util.extension.NonNullLiveData
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import navigation2.DiagnosisNavigationMapper
import io.reactivex.disposables.CompositeDisposable

class DiagnosisViewModel(
    private val abTestGroupDecider: AbTestGroupDecider,
) : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Starts at a default UserStatus scene with no completed scenes; onFinish replaces the whole
     * value with a copy rather than mutating it.
     */
    internal val diagnosisHolder = NonNullLiveData(
        Diagnosis(
            DiagnosisScenario(),
            Diagnosis.Scene.UserStatus(),
            emptyList(),
        )
    )

    /**
     * Assigned once in init; with WhileSubscribed the LiveData chain is observed only while the
     * flow has collectors.
     */
    val state: StateFlow<DiagnosisAction>

    init {
        // Emits null when the current scene has no screen, and the mapper then turns that into
        // DiagnosisInitialScreen.
        val navigateScreen = MediatorLiveData<NavigateScreen?>()
        navigateScreen.addSource(diagnosisHolder) { diagnosis ->
            // UserStatus, the first scene, has no target (DiagnosisInitialScreen shows it).
            navigateScreen.value = screenOf(diagnosis)?.let { NavigateScreen(it) }
        }

        val viewState = NonNullMediatorLiveData(DiagnosisViewState(null))
        viewState.addSource(navigateScreen) { screen ->
            viewState.value = DiagnosisViewState(
                navigateScreen = screen,
            )
        }

        // stateIn needs an initial value, and DiagnosisInitialScreen is also what the mapper
        // returns for a null screen, so the start and the empty case look the same.
        state = viewState.map(DiagnosisNavigationMapper()).asFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            DiagnosisInitialScreen,
        )
    }

    /**
     * Every diagnosis screen reports its completed scene here: it is recorded and the next scene
     * becomes current. Any other result leaves the diagnosis as it is.
     */
    fun onFinish(result: Any?) {
        // The child-data guidance reports its whole view state, whose resultData is the scene (null until Done).
        val scene = (result as? DiagnosisChildDataGuidanceViewState)?.resultData ?: result as? Diagnosis.Scene ?: return
        // The holder is never null, so the copy needs no check; completed scenes keep call order,
        // and a repeated scene is appended again rather than replaced, e.g. SearchRegion,
        // ConfirmRegion answered Research, then SearchRegion again leaves two SearchRegion
        // entries.
        val diagnosis = diagnosisHolder.value
        diagnosisHolder.value = diagnosis.copy(
            currentScene = nextScene(scene),
            completedScenes = diagnosis.completedScenes + scene,
        )
    }

    /**
     * Example: a UserStatus with hasChild No and pregnancy Yes leads to ChildDataGuidance, then
     * ChildData, then SearchRegion; Selected there leads to ConfirmRegion with its selectedRegion,
     * and Research goes back to SearchRegion. Any scene not listed, such as SelectInterestTopic,
     * ends at Finish.
     */
    private fun nextScene(scene: Diagnosis.Scene): Diagnosis.Scene = when (scene) {
        is Diagnosis.Scene.UserStatus ->
            if (scene.questions.hasChildQuestion.status == HasChildStatus.Yes ||
                scene.questions.pregnancyQuestion.status == PregnancyStatus.Yes
            ) Diagnosis.Scene.ChildDataGuidance() else Diagnosis.Scene.SearchRegion()
        is Diagnosis.Scene.ChildDataGuidance -> Diagnosis.Scene.ChildData()
        is Diagnosis.Scene.ChildData -> Diagnosis.Scene.SearchRegion()
        is Diagnosis.Scene.SearchRegion -> when (scene.answeredStatus) {
            Diagnosis.Scene.SearchRegion.AnswerState.Selected -> Diagnosis.Scene.ConfirmRegion(region = scene.selectedRegion)
            Diagnosis.Scene.SearchRegion.AnswerState.Error -> Diagnosis.Scene.SearchRegionError()
            else -> Diagnosis.Scene.SelectInterestTopic()
        }
        is Diagnosis.Scene.ConfirmRegion ->
            if (scene.answeredStatus == Diagnosis.Scene.ConfirmRegion.AnswerState.Research) Diagnosis.Scene.SearchRegion()
            else Diagnosis.Scene.SelectInterestTopic()
        is Diagnosis.Scene.SearchRegionError -> Diagnosis.Scene.SelectInterestTopic()
        else -> Diagnosis.Scene.Finish
    }

    /**
     * Screens needing data take the last matching completed scene; last() throws if none was
     * recorded, so ChildDataGuidance relies on a completed UserStatus and ConfirmRegion on a
     * completed SearchRegion, which nextScene's ordering provides.
     */
    private fun screenOf(diagnosis: Diagnosis): Screen? = when (val scene = diagnosis.currentScene) {
        is Diagnosis.Scene.ChildDataGuidance -> DiagnosisChildDataGuidanceScreen(
            DiagnosisChildDataGuidanceScreen.Request(
                diagnosis.completedScenes.filterIsInstance<Diagnosis.Scene.UserStatus>().last()
            )
        )
        is Diagnosis.Scene.ChildData -> DiagnosisChildDataScreen
        is Diagnosis.Scene.SearchRegion -> DiagnosisSearchRegionScreen
        is Diagnosis.Scene.ConfirmRegion -> DiagnosisConfirmSelectedRegionScreen(
            DiagnosisConfirmSelectedRegionScreen.Request(
                diagnosis.completedScenes.filterIsInstance<Diagnosis.Scene.SearchRegion>().last()
            )
        )
        is Diagnosis.Scene.SearchRegionError -> DiagnosisSearchRegionErrorScreen
        is Diagnosis.Scene.SelectInterestTopic -> DiagnosisSelectInterestTopicScreen
        is Diagnosis.Scene.Finish -> RootScreen.instance
        else -> null
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
