/*
 * Adapts a zero-argument state producer to a function of a MediatorLiveData and a nullable string;
 * invoke ignores both arguments and sourceType and returns whatever stateProducer yields.
 */
package app.dialog

import androidx.lifecycle.MediatorLiveData

internal class LiveDataSourceFunction(
    private val stateProducer: () -> NotifyGetPointsDialogViewState,
    private val sourceType: Int
) : (MediatorLiveData<NotifyGetPointsDialogViewState>, String?) -> NotifyGetPointsDialogViewState {

    override fun invoke(
        mediator: MediatorLiveData<NotifyGetPointsDialogViewState>,
        displayed: String?,
    ): NotifyGetPointsDialogViewState {
        return stateProducer()
    }
}
