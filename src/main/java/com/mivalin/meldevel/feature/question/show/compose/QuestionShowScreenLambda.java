/*
 * Captures every argument of one showAnswerTree call so the composable can run again with the same
 * inputs when its recompose scope restarts. invoke() ignores the changed value the composer passes
 * in and rebuilds the flags from the two stored ints. It then forwards all nineteen captured
 * values, plus the composer, to QuestionShowAnswerTreeKt.showAnswerTree in that function's
 * parameter order. Nothing is read or changed between construction and invoke; the instance only
 * relays.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

import java.util.List;

// Restarts the answer tree composable with the captured arguments.
public final class QuestionShowScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlinx.coroutines.a0_2 scope;
    public final h2.a_2 contentPadding;
    public final List answers;
    public final Question question;
    public final User user;
    public final boolean isBlocker;
    public final boolean isOwner;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onAnswer;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 body;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function1 onReport;
    public final kotlin.jvm.functions.Function1 onMute;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function3 bottomBar;
    /**
     * Two flag ints are kept because showAnswerTree takes its change bits split across two
     * parameters, and both are replayed on restart.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public QuestionShowScreenLambda(Modifier modifier, kotlinx.coroutines.a0_2 scope, h2.a_2 contentPadding, List answers, Question question, User user, boolean isBlocker, boolean isOwner, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onAnswer, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 body, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function1 onReport, kotlin.jvm.functions.Function1 onMute, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 bottomBar, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.scope = scope;
        this.contentPadding = contentPadding;
        this.answers = answers;
        this.question = question;
        this.user = user;
        this.isBlocker = isBlocker;
        this.isOwner = isOwner;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onAnswer = onAnswer;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.onReport = onReport;
        this.onMute = onMute;
        this.onDelete = onDelete;
        this.content = content;
        this.bottomBar = bottomBar;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 of the first word forces the restarted call to recompose instead of
        // skipping; for example, stored flags of 6 become 7 before updateChangedFlags. The second
        // word gets no such OR and goes straight through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        Modifier modifier = this.modifier;
        kotlinx.coroutines.a0_2 scope = this.scope;
        h2.a_2 contentPadding = this.contentPadding;
        List answers = this.answers;
        Question question = this.question;
        User user = this.user;
        boolean isBlocker = this.isBlocker;
        boolean isOwner = this.isOwner;
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        kotlin.jvm.functions.Function1 onAnswer = this.onAnswer;
        kotlin.jvm.functions.Function2 header = this.header;
        kotlin.jvm.functions.Function2 body = this.body;
        // Several neighbouring parameters share a type: four Function2 slots (header, body,
        // footer, content) and five Function1 callbacks. Swapping two of them here would still
        // compile but would wire in the wrong behaviour, so keep this order matched to
        // showAnswerTree.
        QuestionShowAnswerTreeKt.showAnswerTree(modifier, scope, contentPadding, answers, question, user, isBlocker, isOwner, onBack, onAction, onAnswer, header, body, this.footer, this.onReport, this.onMute, this.onDelete, this.content, this.bottomBar, composer, updatedFlags, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
