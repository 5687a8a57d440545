package app.model3;

import state.CoroutineDebug;

/**
 * Marker subtype of CoroutineDebug with no fields; equality is by identity.
 */
public final class ConciergeQuestionEditedEvent extends CoroutineDebug {
}
