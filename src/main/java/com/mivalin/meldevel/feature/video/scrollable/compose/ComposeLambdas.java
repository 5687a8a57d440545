/*
 * Holds five composable lambda singletons that are built once when the class initialises. Each one
 * comes from ComposableLambdaKt.composableLambdaInstance, given a fixed key, tracking set to false
 * and a body object made with an int selector.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    /**
     * Each key is a fixed int for its instance, and false means the lambda is created untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(478432847, false,
            new com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas(29));

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(788736277, false, new ComposableLambdaDispatcher(0));

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1605486827, false, new ComposableLambdaDispatcher(1));

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1045689893, false,
            new com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda(15));

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1029663894, false,
            new com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda(16));
}
