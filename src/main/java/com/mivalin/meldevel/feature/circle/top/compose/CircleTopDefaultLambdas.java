/*
 * Holds four composable lambda singletons, created once at class load with fixed keys and tracking
 * turned off. The first wraps a g_2 object built with 2. The other three wrap ComposeLambda
 * objects with kinds 0, 1 and 2.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import androidx.compose.foundation.text.selection.g_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CircleTopDefaultLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(924039354, false, new g_2(2));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-523333941, false, new ComposeLambda(0));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1740383301, false, new ComposeLambda(1));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(342383922, false, new ComposeLambda(2));
}
