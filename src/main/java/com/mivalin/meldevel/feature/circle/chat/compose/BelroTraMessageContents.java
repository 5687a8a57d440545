/*
 * Keeps four static composable lambdas, created when the class initialises. Each has its own key,
 * false as the tracked flag, and a body selected by an argument from 15 to 18.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BelroTraMessageContents {
    /**
     * Here the body arguments 15 to 18 follow field order, content1 through content4.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1581540766, false,
            new androidx.compose.ui.text.d(15));
    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(929837593, false,
            new androidx.compose.ui.text.d(16));
    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1190008017, false,
            new androidx.compose.ui.text.d(17));
    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-1931943243, false,
            new androidx.compose.ui.text.d(18));
}
