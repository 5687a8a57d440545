package com.mivalin.meldevel.feature.question.show.compose;

import com.mivalin.meldevel.domain.model.question.Question;

// Runs the callback for the chosen menu action, then onDone.
public final class MenuActionHandler implements yl.a_2 {
    public final MenuAction action;
    public final yl.k_2 onPostContents;
    public final Question question;
    public final yl.k_2 onCloseAnswer;
    public final yl.k_2 onRemoveQuestion;
    public final yl.k_2 onRepostQuestion;
    public final yl.a_2 onDone;

    public MenuActionHandler(MenuAction action, yl.k_2 onPostContents, Question question, yl.k_2 onCloseAnswer, yl.k_2 onRemoveQuestion, yl.k_2 onRepostQuestion, yl.a_2 onDone) {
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
        // Dispatch goes by ordinal and relies on MenuAction's declaration order. Ordinal 0 posts
        // contents, 1 closes answers, 2 removes and 3 reposts.
        int ordinal = this.action.ordinal();
        Question availableQuestion = this.question;
        if (ordinal == 0) {
            this.onPostContents.invoke((Object) availableQuestion);
        } else if (ordinal == 1) {
            this.onCloseAnswer.invoke((Object) availableQuestion);
        } else if (ordinal == 2) {
            this.onRemoveQuestion.invoke((Object) availableQuestion);
        } else if (ordinal == 3) {
            this.onRepostQuestion.invoke((Object) availableQuestion);
        } else {
            // MenuAction's four constants never reach this branch. A fifth constant would throw
            // here until a branch is added.
            throw new cf.l_2();
        }
        // onDone runs only after the callback returns normally. If the callback throws, onDone is
        // skipped.
        this.onDone.invoke();
        return ll.g0_2.a;
    }
}
