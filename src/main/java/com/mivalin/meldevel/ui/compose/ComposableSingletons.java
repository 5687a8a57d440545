/*
 * Holds three more shared Compose lambdas, made by the same composableLambdaInstance pattern with
 * keys matching the field names, created once at class initialization.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

public abstract class ComposableSingletons {
    /**
     * The key -1309591152 appears as "neg1309591152" in the name, and the block is
     * ComposableLambdaDispatcher(2).
     */
    public static final ComposableLambda lambda$neg1309591152 = ComposableLambdaKt.composableLambdaInstance(-1309591152, false,
            new ComposableLambdaDispatcher(2));
    public static final ComposableLambda lambda$neg1462461866 = ComposableLambdaKt.composableLambdaInstance(-1462461866, false,
            new ComposeLambda(19));
    public static final ComposableLambda lambda$1708506739 = ComposableLambdaKt.composableLambdaInstance(1708506739, false,
            new ComposeLambda(20));
}
