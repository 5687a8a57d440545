package com.mivalin.meldevel.feature.user.profile.answer.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

/**
 * Holds the top and bottom bar lambdas as single shared instances. Each integer key must stay
 * unique and unchanged.
 */
public abstract class AnswerComposables {

    public static final ComposableLambda TopBarLambda = ComposableLambdaKt.composableLambdaInstance(1159723085, false, new ComposableLambdaSwitch(27));

    public static final ComposableLambda BottomBarLambda = ComposableLambdaKt.composableLambdaInstance(426708497, false, new ComposableLambdaSwitch(28));
}
