/*
 * Holds one static composable lambda, built once when the class loads, with no change tracking,
 * wrapping a ComposableLambda2 with case 24.
 */
package com.mivalin.meldevel.feature.question.answerrequest;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;

public abstract class AnswerRequestComposableSingletons {
    public static final ComposableLambda answerRequestLambda = ComposableLambdaKt.composableLambdaInstance(-648109848, false, new ComposableLambda2(24));
}
