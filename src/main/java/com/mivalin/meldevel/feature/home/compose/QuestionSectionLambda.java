/*
 * Stores one question section's modifier, question, four flags, selected index, answer handler and
 * changed mask, so that scope can be recomposed on its own. invoke passes the values back in the
 * order of the composable's parameters, with a new mask worked out from the stored one.
 */
package com.mivalin.meldevel.feature.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays HomeTopContent.homeVeltaZoQuestion with the arguments captured at construction. The
 * Composer comes from the caller, and the caller's int argument is only unboxed, never used.
 */
public final class QuestionSectionLambda implements Function2 {
    public final Modifier modifier;
    public final Question question;
    public final boolean isAnswered;
    public final boolean isLast;
    public final boolean isCorrect;
    public final boolean isSubmitting;
    /**
     * Passed through as given; no range check is made here.
     */
    public final int selectedIndex;
    public final TopActionRefAdapter onAnswer;
    /**
     * The changed mask of the first call; each replay starts from this value, not from the int
     * Compose passes to invoke.
     */
    public final int changed;

    /**
     * Every value is stored as given, with no checks.
     */
    public QuestionSectionLambda(Modifier modifier, Question question, boolean isAnswered, boolean isLast, boolean isCorrect, boolean isSubmitting, int selectedIndex, TopActionRefAdapter onAnswer, int changed) {
        this.modifier = modifier;
        this.question = question;
        this.isAnswered = isAnswered;
        this.isLast = isLast;
        this.isCorrect = isCorrect;
        this.isSubmitting = isSubmitting;
        this.selectedIndex = selectedIndex;
        this.onAnswer = onAnswer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the replay as forced; updateChangedFlags then adjusts the remaining
        // bits for the recomposing call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Question question = this.question;
        boolean isAnswered = this.isAnswered;
        boolean isLast = this.isLast;
        boolean isCorrect = this.isCorrect;
        boolean isSubmitting = this.isSubmitting;
        int selectedIndex = this.selectedIndex;
        TopActionRefAdapter onAnswer = this.onAnswer;
        // The order must match the composable's parameter list exactly: the four booleans have the
        // same type, so swapping two of them would still compile but pass the wrong flags.
        HomeTopContent.homeVeltaZoQuestion(modifier, question, isAnswered, isLast, isCorrect, isSubmitting, selectedIndex, onAnswer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
