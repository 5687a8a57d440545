package app.model3;

import state.CoroutineDebug;

/**
 * Declares no fields or methods; everything comes from CoroutineDebug.
 */
public final class ShowBirthdayAddDialogAction extends CoroutineDebug {}
