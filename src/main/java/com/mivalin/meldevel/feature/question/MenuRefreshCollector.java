/*
 * For every value the flow emits, invalidates the activity's options menu so the menu is rebuilt;
 * the value is ignored and emit returns at once without suspending.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MenuRefreshCollector implements FlowCollector {
    public final QuestionDetailActivity activity;

    public MenuRefreshCollector(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
