/*
 * Builds five composable lambda singletons when the class loads, each under a fixed integer key
 * with tracking turned off. Each wraps a changelist a_2 object with its own index from 23 to 27.
 * The field names do not follow the index order: lambda1 holds 23 and lambda3 holds 25.
 */
package com.mivalin.meldevel.feature.circle.show.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CircleShowLambdas {
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance( -1524779980, false, new androidx.compose.runtime.changelist.a_2(25));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance( -602417294, false, new androidx.compose.runtime.changelist.a_2(26));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-958246346, false, new androidx.compose.runtime.changelist.a_2(27));
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance( 1637120048, false, new androidx.compose.runtime.changelist.a_2(23));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2091313614, false, new androidx.compose.runtime.changelist.a_2(24));
}
