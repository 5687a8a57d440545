/*
 * Holds two static composable lambdas built once at class initialisation. Each has its own key,
 * false for tracking, and a body selected by argument 21 or 22.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShowImageContents {
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1692690748, false,
            new androidx.compose.ui.text.d(21));
    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1701691899, false,
            new androidx.compose.ui.text.d(22));
}
