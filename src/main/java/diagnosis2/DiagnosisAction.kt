package diagnosis2

/**
 * The diagnosis flow's next screen, as DiagnosisViewModel.state publishes it
 * (navigation2.DiagnosisNavigationMapper maps the view state's target screen to it).
 */
sealed class DiagnosisAction

/** No target yet: the flow starts at the user-status question. */
data object DiagnosisInitialScreen : DiagnosisAction()

data object DiagnosisSelectTopicScreen : DiagnosisAction()

data object DiagnosisChildDataAction : DiagnosisAction()

data object DiagnosisDoneAction : DiagnosisAction()

/** The flow is over (target RootScreen). */
data object DiagnosisFinishedScreen : DiagnosisAction()

data object DiagnosisSearchRegionAction : DiagnosisAction()

data object DiagnosisSearchRegionErrorAction : DiagnosisAction()
