/*
 * Composable callback that, given a Composer, redraws the additional-content add screen with every
 * argument captured at construction: modifier, view model, state, action callback, suspension
 * state and both flag sets.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QuestionContentComposable implements Function2 {
    public final Modifier modifier;

    public final QuestionAddViewModel viewModel;

    public final int state;

    public final ClickCallback onAction;

    public final UserSuspensionState uiState;

    public final int changedFlags;

    public final int defaultFlags;

    public QuestionContentComposable(Modifier modifier, QuestionAddViewModel viewModel, int state,
            ClickCallback onAction, UserSuspensionState uiState, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.onAction = onAction;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changedFlags before they are updated, so 4 becomes 5; defaultFlags are
        // passed on exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        QuestionAdditionalContentAddScreenKt.QuestionAdditionalContentAddScreen(modifier, viewModel, state, onAction,
                uiState, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
