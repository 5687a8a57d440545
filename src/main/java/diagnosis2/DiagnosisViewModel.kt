package diagnosis2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.abtest.AbTestGroupDecider
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.tutorial.DiagnosisScenario
import com.mivalin.meldevel.feature.RootScreen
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
    internal val diagnosisHolder = NonNullLiveData(
        Diagnosis(
            DiagnosisScenario(),
            Diagnosis.Scene.UserStatus(),
            emptyList(),
        )
    )

    val state: StateFlow<DiagnosisAction>

    init {
        val navigateScreen = MediatorLiveData<NavigateScreen?>()
        navigateScreen.addSource(diagnosisHolder) { diagnosis ->
            val scene = diagnosis.currentScene
            // Each non-finished scene sets the target back to null. A navigation target exists
            // only while the current scene is Finish.
            navigateScreen.value = if (scene is Diagnosis.Scene.Finish) NavigateScreen(RootScreen.instance) else null
        }

        // Seeded with a null target so that a state exists before the first diagnosis update.
        val viewState = NonNullMediatorLiveData(DiagnosisViewState(null))
        viewState.addSource(navigateScreen) { screen ->
            viewState.value = DiagnosisViewState(
                navigateScreen = screen,
            )
        }

        // Upstream runs only while there are subscribers, and DiagnosisInitialScreen is the value
        // until the first mapped state arrives.
        state = viewState.map(DiagnosisNavigationMapper()).asFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            DiagnosisInitialScreen,
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
