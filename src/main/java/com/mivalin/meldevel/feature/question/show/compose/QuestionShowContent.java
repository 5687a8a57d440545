/*
 * Captures every argument of one call to QuestionShowAnswerReply.QuestionShowAnswerReplyContent
 * and replays that call when invoked with a Composer and an Integer, the two-argument shape
 * Compose uses to rerun a composable scope. The constructor only stores values. On each invoke the
 * two changed-flag words are rebuilt, the stored fields are forwarded in constructor order, and
 * Unit is returned.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

import answer.Answer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class QuestionShowContent implements Function2 {
    public final Modifier modifier;
    public final CoroutineScope scope;
    public final Answer answer;
    public final Question question;
    public final User user;
    public final boolean isOwner;
    public final boolean isEditable;
    public final Function0 onBack;
    public final Function1 onLike;
    public final Function1 onComment;
    /**
     * Typed as Object, but the constructor only accepts a Function2 here, so the cast back to
     * Function2 in invoke holds for any value stored; bottomBarContent follows the same rule.
     */
    public final Object topBarContent;
    public final Object bottomBarContent;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function2 content;
    public final Function3 onRefresh;
    /**
     * Raw changed-flag words from the original call; each invoke passes them through
     * updateChangedFlags instead of handing them on as they are.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public QuestionShowContent(Modifier modifier, CoroutineScope scopeHolder, Answer answer, Question question, User user, boolean z, boolean z2, Function0 callback, Function1 clickCallback, Function1 callback2, Function2 function2, Function2 function22, Function1 clickCallback2, Function1 callback3, Function2 function23, Function3 callback4, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.scope = scopeHolder;
        this.answer = answer;
        this.question = question;
        this.user = user;
        this.isOwner = z;
        this.isEditable = z2;
        this.onBack = callback;
        this.onLike = clickCallback;
        this.onComment = callback2;
        this.topBarContent = function2;
        this.bottomBarContent = function22;
        this.onSelect = clickCallback2;
        this.onDelete = callback3;
        this.content = function23;
        this.onRefresh = callback4;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Integer argument's value is never read; its cast only checks the type.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Setting bit 0 of the first word asks the callee to run instead of skipping, the same bit
        // that shouldExecute calls elsewhere read as changed & 1; for example, stored flags of 6
        // become 7 before normalization. The second word gets no forced bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        QuestionShowAnswerReply.QuestionShowAnswerReplyContent(this.modifier, this.scope, this.answer, this.question, this.user, this.isOwner, this.isEditable, this.onBack, this.onLike, this.onComment, (Function2) this.topBarContent, (Function2) this.bottomBarContent, this.onSelect, this.onDelete, this.content, this.onRefresh, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
