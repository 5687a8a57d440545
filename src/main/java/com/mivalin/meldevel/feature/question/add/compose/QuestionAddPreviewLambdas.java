/*
 * Exposes one shared composable lambda, built once at class initialization from ComposableLambda2
 * with selector 20, untracked, under a fixed key.
 */
package com.mivalin.meldevel.feature.question.add.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;

public abstract class QuestionAddPreviewLambdas {

    public static final ComposableLambda previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(/* key= */ 1654291101, /* tracked= */ false, new ComposableLambda2(20));
}
