/*
 * Holds one shared, untracked composable lambda, built once at class initialization from
 * ComposableLambda2 with selector 19 and passed to SurfaceTopAppBar.
 */
package com.mivalin.meldevel.feature.question.add;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;

public abstract class QuestionAddLambdas {

    public static final ComposableLambda composedLambda = ComposableLambdaKt.composableLambdaInstance(380825566, false, new ComposableLambda2(19));
}
