/*
 * A coroutine exception handler registered under CoroutineExceptionHandler.Key whose
 * handleException drops every exception, with no logging and no rethrow.
 */
package app.coroutine;

import kotlinx.coroutines.CoroutineExceptionHandler;

import pl.i;

public final class SilentExceptionHandler extends pl.a_2 implements CoroutineExceptionHandler {

    private volatile Object _preHandler = this;

    public SilentExceptionHandler() { super(CoroutineExceptionHandler.Key); }

    @Override
    public final void handleException(i context, Throwable exception) {}
}
