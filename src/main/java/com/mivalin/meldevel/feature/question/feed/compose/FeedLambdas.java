/*
 * Two ComposableLambda singletons, created once at class load with fixed keys and tracking off.
 * They wrap the lambdas returned by two ComposeLambdaKt getters, which run only during that
 * initialization.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt;

public abstract class FeedLambdas {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(213656455, false, ComposeLambdaKt.getComposeLambdaVeltaZoScreenQuestionPostButton());
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(575172441, false, ComposeLambdaKt.getComposeLambdaLazyItemProvisionDetailPointView());
}
