package app.model3

import state.NativeAction

/**
 * What a `meldevel://native` URL says about the concierge coach mark (parseNativeActionUrl):
 * [Stopped] is its "concierge_coach_mark_finished" event.
 */
sealed class MessageState : NativeAction() {
    data object Stopped : MessageState()
}
