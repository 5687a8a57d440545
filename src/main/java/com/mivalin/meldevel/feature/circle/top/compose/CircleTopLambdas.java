/*
 * Creates four composable lambda singletons at class load, each under a fixed key with tracking
 * turned off. lambda1 and lambda4 wrap changelist a_2 objects with indices 28 and 29. lambda2 and
 * lambda3 wrap ChatLambdaContent objects with kinds 3 and 4.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ChatLambdaContent;

public abstract class CircleTopLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(383640193, false, new androidx.compose.runtime.changelist.a_2(28));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1995507062, false, new ChatLambdaContent(3));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1759030728, false, new ChatLambdaContent(4));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-2048453679, false, new androidx.compose.runtime.changelist.a_2(29));
}
