package com.mivalin.meldevel.feature.user.profile.answer.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

/**
 * Holds the empty-history text and the empty list around it as shared instances. Each integer key must stay
 * unique and unchanged.
 */
public abstract class AnswerComposables {

    public static final ComposableLambda historyEmptyText = ComposableLambdaKt.composableLambdaInstance(1159723085, false, new ComposableLambdaSwitch(27));

    public static final ComposableLambda historyEmptyContent = ComposableLambdaKt.composableLambdaInstance(426708497, false, new ComposableLambdaSwitch(28));
}
