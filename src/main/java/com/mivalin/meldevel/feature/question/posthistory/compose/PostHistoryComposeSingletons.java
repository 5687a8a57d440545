/*
 * Holds two shared composable lambdas, built once at class load from ComposableLambdaHolder kinds
 * 13 and 14. Each lambda has its own fixed group key and tracking turned off.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class PostHistoryComposeSingletons {
    public static final ComposableLambda tabLabelComposable =
            ComposableLambdaKt.composableLambdaInstance(1865026707, false, new ComposableLambdaHolder(13));
    public static final ComposableLambda emptyStateComposable =
            ComposableLambdaKt.composableLambdaInstance(-750967209, false, new ComposableLambdaHolder(14));
}
