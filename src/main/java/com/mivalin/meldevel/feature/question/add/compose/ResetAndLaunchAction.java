/*
 * Click action that first sets loadingState to false and then passes a new
 * PostQuestionContinuation, together with scope, to c0_2.z. The continuation receives the pending
 * state, UI state, send and retry callbacks, suspension state and finish callback. The constructor
 * takes its arguments in a different order from the field declarations.
 */
package com.mivalin.meldevel.feature.question.add.compose;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.feature.question.add.QuestionAddUiState;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.c0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.Function32;

public final class ResetAndLaunchAction implements Function0 {
    public final QuestionAddUiState viewModel;
    public final Function2 onSend;
    public final MutableState loadingState;
    public final a0_2 scope;
    public final MutableState pendingState;
    public final Function2 onRetry;
    public final UserSuspensionState snackbarController;
    public final Function32 onFinish;

    public ResetAndLaunchAction(MutableState loadingState, a0_2 scope, MutableState pendingState, QuestionAddUiState viewModel, Function2 onSend, Function2 onRetry, UserSuspensionState snackbarController, Function32 onFinish) {
        this.loadingState = loadingState;
        this.scope = scope;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.onSend = onSend;
        this.onRetry = onRetry;
        this.snackbarController = snackbarController;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before c0_2.z is called, so it already reads false when that call
        // begins.
        Boolean loading = Boolean.FALSE;
        this.loadingState.setValue(loading);
        final PostQuestionContinuation postQuestion = new PostQuestionContinuation(this.pendingState, this.viewModel, this.onSend, this.onRetry, this.snackbarController, this.onFinish, null);
        // The result of c0_2.z is ignored, and the action always returns Unit.
        c0_2.z(this.scope, null, null, postQuestion, 3);
        return Unit.INSTANCE;
    }
}
