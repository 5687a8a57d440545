package app.dialog

import androidx.lifecycle.MediatorLiveData

internal class LiveDataSourceFunction(
    private val stateProducer: () -> PointNotifyDialogViewState,
    private val sourceType: Int
) : (MediatorLiveData<PointNotifyDialogViewState>, String?) -> PointNotifyDialogViewState {

    /**
     * Ignores both the mediator and the displayed value; every call returns stateProducer's
     * current result.
     */
    override fun invoke(
        mediator: MediatorLiveData<PointNotifyDialogViewState>,
        displayed: String?,
    ): PointNotifyDialogViewState {
        return stateProducer()
    }
}
