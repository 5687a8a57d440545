package app.model3

import state.CoroutineDebug

/**
 * What a `meldevel://native` URL says about the concierge coach mark (parseNativeActionUrl):
 * [Stopped] is its "concierge_coach_mark_finished" event.
 */
sealed class MessageState : CoroutineDebug() {
    data object Stopped : MessageState()
}
