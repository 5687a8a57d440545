package app.model3;

import state.NativeAction;

/**
 * Marker subtype of NativeAction with no fields; equality is by identity.
 */
public final class CloseAction extends NativeAction {
}
