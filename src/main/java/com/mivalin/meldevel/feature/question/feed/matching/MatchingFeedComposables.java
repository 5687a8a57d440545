package com.mivalin.meldevel.feature.question.feed.matching;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class MatchingFeedComposables {
    /**
     * Built once when the class loads and shared by every caller. Variant 1 of
     * MatchingContentLambda passes it to SurfaceTopAppBar.
     */
    public static final ComposableLambda matchingFeedContent = ComposableLambdaKt.composableLambdaInstance(126677388, false, new ComposableLambdaHolder(5));
}
