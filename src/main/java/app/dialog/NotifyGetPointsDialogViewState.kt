package app.dialog

/**
 * NotifyGetPointsDialog のViewState
 */
internal data class NotifyGetPointsDialogViewState(
    val title: String,
    val imageUrl: String,
)
