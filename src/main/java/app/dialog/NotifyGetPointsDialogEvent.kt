package app.dialog

/**
 * What the points dialog tells its view model: it was shown, or its positive button was clicked.
 */
sealed interface NotifyGetPointsDialogEvent {
    data object Shown : NotifyGetPointsDialogEvent

    data object ClickedPositiveButton : NotifyGetPointsDialogEvent
}
