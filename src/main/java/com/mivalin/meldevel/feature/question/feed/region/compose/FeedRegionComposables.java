/*
 * Holds five static composable lambdas, each built once when the class loads and then shared by
 * every reader of the field.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt;
import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

/**
 * Abstract with only static fields, so the lambdas are reached through the class and no instance
 * is ever needed.
 */
public abstract class FeedRegionComposables {
    /**
     * Only the block differs in kind: three fields build a new ComposableLambdaHolder with index
     * 6, 8 or 9, and two reuse objects returned by ComposeLambdaKt getters.
     */
    public static final ComposableLambda placeholderContent = ComposableLambdaKt.composableLambdaInstance(-1342457777, false,
            new ComposableLambdaHolder(6));
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(-678023863, false,
            new ComposableLambdaHolder(8));
    public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-1939312972, false,
            ComposeLambdaKt.getComposeLambda());
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(542264657, false,
            ComposeLambdaKt.getComposeLambdaLazyColumnRegionMoreTextButton());
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-239433041, false,
            new ComposableLambdaHolder(9));
}
