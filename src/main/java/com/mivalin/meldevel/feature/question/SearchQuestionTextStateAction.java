/*
 * Zero-argument action that clears a loading flag, then starts a SearchQuestionTextBlock on the
 * given scope with the text state, view model, page index, result state, success callback and
 * suspension state captured at construction.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import functions.ClickCallback;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SearchQuestionTextStateAction implements Function0 {
    public final MutableState loadingState;

    public final CoroutineScope scope;

    public final MutableState textState;

    public final QuestionAddViewModel viewModel;

    public final int pageIndex;

    public final MutableState resultState;

    public final ClickCallback onSuccess;

    public final UserSuspensionState suspensionState;

    public SearchQuestionTextStateAction(MutableState loadingState, CoroutineScope scope, MutableState textState,
            QuestionAddViewModel viewModel, int pageIndex, MutableState resultState, ClickCallback onSuccess,
            UserSuspensionState suspensionState) {
        this.loadingState = loadingState;
        this.scope = scope;
        this.textState = textState;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.resultState = resultState;
        this.onSuccess = onSuccess;
        this.suspensionState = suspensionState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the block is started, so it is already false while the
        // block runs.
        loadingState.setValue(Boolean.FALSE);
        SearchQuestionTextBlock block = new SearchQuestionTextBlock(textState, viewModel, pageIndex, resultState,
                onSuccess, suspensionState, null);
        // The block is handed to c0_2.z with the scope, two nulls and 3; the call's result is
        // ignored and invoke returns Unit.
        kotlinx.coroutines.c0_2.z(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
