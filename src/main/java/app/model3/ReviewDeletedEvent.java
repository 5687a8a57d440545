package app.model3;

import state.NativeAction;

/**
 * Declares no fields or methods; everything comes from NativeAction.
 */
public final class ReviewDeletedEvent extends NativeAction {}
