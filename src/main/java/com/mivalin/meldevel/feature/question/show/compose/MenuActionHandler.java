/*
 * Pairs one MenuAction with a question and four callbacks, one per action. invoke() picks the
 * callback by the action's ordinal, so reordering MenuAction's constants would send every menu
 * choice to a different callback.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import com.mivalin.meldevel.domain.model.question.Question;

// Runs the callback for the chosen menu action, then onDone.
public final class MenuActionHandler implements kotlin.jvm.functions.Function0 {
    public final MenuAction action;
    public final kotlin.jvm.functions.Function1 onPostContents;
    public final Question question;
    public final kotlin.jvm.functions.Function1 onCloseAnswer;
    public final kotlin.jvm.functions.Function1 onRemoveQuestion;
    public final kotlin.jvm.functions.Function1 onRepostQuestion;
    public final kotlin.jvm.functions.Function0 onDone;

    public MenuActionHandler(MenuAction action, kotlin.jvm.functions.Function1 onPostContents, Question question, kotlin.jvm.functions.Function1 onCloseAnswer, kotlin.jvm.functions.Function1 onRemoveQuestion, kotlin.jvm.functions.Function1 onRepostQuestion, kotlin.jvm.functions.Function0 onDone) {
        this.action = action;
        this.onPostContents = onPostContents;
        this.question = question;
        this.onCloseAnswer = onCloseAnswer;
        this.onRemoveQuestion = onRemoveQuestion;
        this.onRepostQuestion = onRepostQuestion;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Ordinals follow MenuAction's declaration order. For example, REMOVE_QUESTION has
        // ordinal() 2, so only onRemoveQuestion receives the question and the other three
        // callbacks are not called.
        int ordinal = this.action.ordinal();
        Question availableQuestion = this.question;
        if (ordinal == 0) {
            this.onPostContents.invoke(availableQuestion);
        } else if (ordinal == 1) {
            this.onCloseAnswer.invoke(availableQuestion);
        } else if (ordinal == 2) {
            this.onRemoveQuestion.invoke(availableQuestion);
        } else if (ordinal == 3) {
            this.onRepostQuestion.invoke(availableQuestion);
        } else {
            // Reached only for an ordinal of 4 or more, since MenuAction's ordinals 0 to 3 each
            // have a branch.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Runs only after the chosen callback returns. If that callback throws, onDone is skipped.
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
